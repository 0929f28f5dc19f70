package annotations;

/**
 * The general interface which represents entity with annotations
 *
 */
public interface Annotated {

    /**
     * Returns the annotations of this entity
     */
    Annotations getAnnotations();
}
