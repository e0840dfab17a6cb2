// Stand-in for the monitoring SDK's action tag (see Monitor.java): the name an action is reported under.
package monitoring;

public final class Tag {
    private final String name;

    public Tag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
