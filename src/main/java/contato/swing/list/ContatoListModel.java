package contato.swing.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * List model backed by a list of objects.
 */
public class ContatoListModel extends AbstractListModel {

    private final List objects = new ArrayList();

    @Override
    public int getSize() {
        return objects.size();
    }

    @Override
    public Object getElementAt(int index) {
        return objects.get(index);
    }

    /**
     * A copy of the objects, in order.
     */
    public List getObjects() {
        return new ArrayList(objects);
    }

    public void addObject(Object object) {
        objects.add(object);
        fireIntervalAdded(this, objects.size() - 1, objects.size() - 1);
    }

    public void addObjects(Collection items, boolean append) {
        if (!append) {
            clear();
        }
        if (items != null && !items.isEmpty()) {
            int first = objects.size();
            objects.addAll(items);
            fireIntervalAdded(this, first, objects.size() - 1);
        }
    }

    public void removeObject(Object object) {
        int index = objects.indexOf(object);
        if (index >= 0) {
            objects.remove(index);
            fireIntervalRemoved(this, index, index);
        }
    }

    public void clear() {
        int size = objects.size();
        if (size > 0) {
            objects.clear();
            fireIntervalRemoved(this, 0, size - 1);
        }
    }
}
