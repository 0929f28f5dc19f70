/*
 * An ArrayList that only answers contains, indexOf, lastIndexOf and remove for ArgumentMarker
 * elements: any other object is reported absent, -1 or not removed, without a search. The public
 * Item methods do the typed work through the plain ArrayList versions, and size goes through
 * itemCount to the ArrayList count.
 */
package app.typesystem;

import java.util.ArrayList;

public final class ItemList extends ArrayList implements ArgumentListMarker {
    public ItemList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object element) {
        // E.g. contains("x") is false even if a String was added through the raw add.
        return element instanceof ArgumentMarker ? this.containsItem(((ArgumentMarker)element)) : false;
    }

    public boolean containsItem(ArgumentMarker item) {
        return super.contains(item);
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof ArgumentMarker ? this.indexOfItem(((ArgumentMarker)element)) : -1;
    }

    public int indexOfItem(ArgumentMarker item) {
        return super.indexOf(item);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof ArgumentMarker ? this.lastIndexOfItem(((ArgumentMarker)element)) : -1;
    }

    public int lastIndexOfItem(ArgumentMarker item) {
        return super.lastIndexOf(item);
    }

    public int itemCount() {
        return super.size();
    }

    @Override
    public final boolean remove(Object element) {
        return element instanceof ArgumentMarker ? this.removeItem(((ArgumentMarker)element)) : false;
    }

    public boolean removeItem(ArgumentMarker item) {
        return super.remove(item);
    }

    @Override
    public final int size() {
        return this.itemCount();
    }
}
