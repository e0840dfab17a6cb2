/*
 * Base for named, described commands that TealiumSdkWrapper registers at init unless they are
 * sticky, and passes by name to remove in runCommand.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackingCommand extends ud.a_2 {

    public TrackingCommand(String commandName, String description) {
        super(commandName, description);
        Intrinsics.checkNotNullParameter(commandName, "commandName");
        Intrinsics.checkNotNullParameter(description, "description");
    }

    /**
     * In TealiumSdkWrapper.init, sticky commands are left out of registration.
     */
    public abstract boolean isSticky();
}
