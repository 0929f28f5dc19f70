package app.typesystem;

/** @noinspection unused*/
public interface ProjectedTypeMarker extends ConstructorMarker {
}
