package app.typesystem;

/** @noinspection unused*/
public interface ListedTypeMarker extends ConstructorMarker {
}
