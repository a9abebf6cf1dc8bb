// Stand-in for CArtAgO's ObsProperty, which no registry here serves.
package cartago;

public class ObsProperty {

    private Object[] values;

    ObsProperty(Object... values) {
        this.values = values;
    }

    public void updateValue(Object value) {
        updateValues(value);
    }

    /**
     * This only stores the values, while CArtAgO also signals observing agents.
     */
    public void updateValues(Object... values) {
        this.values = values;
    }

    public String stringValue() {
        return (String) values[0];
    }
}
