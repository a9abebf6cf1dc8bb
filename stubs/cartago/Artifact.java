// Stand-in for CArtAgO's Artifact, which no registry here serves.
package cartago;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class Artifact {

    private final Map<String, ObsProperty> properties = new HashMap<>();

    protected ObsProperty defineObsProperty(String name, Object... values) {
        ObsProperty property = new ObsProperty(values);
        properties.put(name, property);
        return property;
    }

    protected ObsProperty getObsProperty(String name) {
        return properties.get(name);
    }

    protected void execInternalOp(String name) {
        // Runs the operation on a bare new thread, unlike CArtAgO, which executes an artifact's
        // operations one at a time.
        new Thread(() -> {
            try {
                Method operation = getClass().getDeclaredMethod(name);
                operation.setAccessible(true);
                operation.invoke(this);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }).start();
    }

    protected void await_time(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
