package androidx.core.app;

/**
 * A JobIntentService that survives the system's SecurityException when it takes the next piece of
 * work (a known platform fault): that work is dropped and the service goes on. It lies in this
 * package because the method it guards is package-private.
 */
public abstract class VenusJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
