package app.typesystem;

/** @noinspection unused*/
public interface FlexibleTypeMarker extends BoundedTypeMarker {
}
