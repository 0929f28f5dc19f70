package app.typesystem;

/** @noinspection unused*/
public interface SimpleTypeMarker extends TypeMarker {
}
