package app.typesystem;

/** @noinspection unused*/
public interface TypeVariableMarker extends SimpleTypeMarker {
}
