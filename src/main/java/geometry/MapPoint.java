package geometry;

/**
 * A drawing position held in a list (the slot of one icon in a marker image), read back as pixel x and y.
 */
public final class MapPoint {
    private final PlanarCoordinate coordinate;

    private MapPoint(PlanarCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public static MapPoint fromCoordinate(PlanarCoordinate coordinate) {
        return new MapPoint(coordinate);
    }

    public PlanarCoordinate getCoordinate() {
        return this.coordinate;
    }

    public static float toPixelX(PlanarCoordinate coordinate) {
        return coordinate.getX();
    }

    public static float toPixelY(PlanarCoordinate coordinate) {
        return coordinate.getY();
    }
}
