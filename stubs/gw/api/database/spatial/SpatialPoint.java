// Stand-in for the platform's spatial point: a geocoded position that a location may hold.
package gw.api.database.spatial;

public final class SpatialPoint {
}
