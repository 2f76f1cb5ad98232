package gass;

public final class AccessMarker {
}
