/*
 * Holds a start and a destination, each as a name and an id, and requires all four to be non-null
 * at construction. Only the two names have getters; the ids take part in toString, equals and
 * hashCode only. Equality goes field by field, so two values with the same names but different ids
 * are not equal.
 */
package app.nordalio.widget;

import kotlin.jvm.internal.Intrinsics;

public final class NordalioWidgetViewModel {
    private final String startName;
    private final String startId;
    private final String destName;
    private final String destId;

    /**
     * Each argument is checked before any assignment, and a null throws an exception.
     */
    public NordalioWidgetViewModel(String startName, String startId, String destName, String destId) {
        Intrinsics.checkNotNullParameter(startName, "startName");
        Intrinsics.checkNotNullParameter(startId, "startId");
        Intrinsics.checkNotNullParameter(destName, "destName");
        Intrinsics.checkNotNullParameter(destId, "destId");
        this.startName = startName;
        this.startId = startId;
        this.destName = destName;
        this.destId = destId;
    }

    public final String getDestName() {
        return this.destName;
    }

    public final String getStartName() {
        return this.startName;
    }

    public String toString() {
        return "NordalioWidgetViewModel(startName=" + this.startName + ", startId=" + this.startId + ", destName=" + this.destName + ", destId=" + this.destId + ")";
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NordalioWidgetViewModel)) {
            return false;
        }
        NordalioWidgetViewModel nordalioWidgetViewModel = (NordalioWidgetViewModel)object;
        if (!Intrinsics.areEqual(this.startName, nordalioWidgetViewModel.startName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startId, nordalioWidgetViewModel.startId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destName, nordalioWidgetViewModel.destName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destId, nordalioWidgetViewModel.destId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four string hashes in declaration order with multiplier 31. For example, if
        // startName and startId were both "a" (hash 97), the first step gives 97*31+97 = 3104.
        return ((this.startName.hashCode() * 31 + this.startId.hashCode()) * 31 + this.destName.hashCode()) * 31 + this.destId.hashCode();
    }
}
