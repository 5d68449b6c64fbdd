/*
 * DefaultListModel with object-named helpers for reading, replacing and removing elements.
 */
package contato.swing.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;

/**
 * List model backed by a list of objects.
 */
public class ContatoListModel extends DefaultListModel {

    public List getObjects() {
        // A new list on each call, so changing it does not change the model.
        return new ArrayList(Collections.list(elements()));
    }

    public void addObject(Object object) {
        addElement(object);
    }

    public void addObjects(Collection items, boolean append) {
        if (!append) {
            // Without append the model is emptied first, so null or empty items leave it empty.
            clear();
        }
        if (items != null && !items.isEmpty()) {
            addAll(items);
        }
    }

    public void removeObject(Object object) {
        removeElement(object);
    }
}
