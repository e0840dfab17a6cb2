/*
 * Turns a request to start a subscription flow into a one-off event: startAbo reads the current
 * stage from the repository and posts it, wrapped in StartAbo, to the events stream that a screen
 * observes. The only shared state is that stream, created once per view model.
 */
package abo2;

import androidx.lifecycle.ViewModel;

import app.auth.SingleEventLiveData2;

import com.welletix.abomodule.AboStage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import abo.ticket.AboRepository;

public final class AboStartViewModel extends ViewModel {
    private final AboRepository aboRepository;

    private final SingleEventLiveData2 events;

    public AboStartViewModel(AboRepository aboRepository) {
        super();
        Intrinsics.checkNotNullParameter(aboRepository, "aboRepository");
        this.aboRepository = aboRepository;
        this.events = new SingleEventLiveData2();
    }

    public final SingleEventLiveData2 getEvents() {
        return this.events;
    }

    /**
     * Reads the stage at call time, so each call posts the repository's stage as it is then, not a
     * cached one.
     */
    public final void startAbo() {
        this.events.postValue(new AboStartEvent.StartAbo(this.aboRepository.getStage()));
    }

    public static abstract class AboStartEvent {
        private AboStartEvent() {
        }

        public AboStartEvent(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The only event kind; its equality and hash depend solely on the wrapped stage.
         */
        public final static class StartAbo
        extends AboStartEvent {
            private final AboStage aboStage;

            public StartAbo(AboStage aboStage) {
                super(null);
                Intrinsics.checkNotNullParameter(aboStage, "aboStage");
                this.aboStage = aboStage;
            }

            public final AboStage getAboStage() {
                return this.aboStage;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StartAbo)) {
                    return false;
                }
                StartAbo o = (StartAbo)other;
                // Stages are compared by reference, so two events are equal only when they hold
                // the very same stage object.
                return this.aboStage == o.aboStage;
            }

            @Override
            public int hashCode() {
                return this.aboStage.hashCode();
            }

            @Override
            public String toString() {
                return "StartAboFragment(aboStage=" + this.aboStage + ")";
            }
        }
    }
}
