/*
 * Variance whose toString gives its keyword: "in", "out", or empty text for INV.
 */
package app.typesystem;

/** @noinspection unused*/
public enum Variance {
    IN("in"),
    OUT("out"),
    INV("");

    private final String value;

    Variance(String stringValue) {
        this.value = stringValue;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
