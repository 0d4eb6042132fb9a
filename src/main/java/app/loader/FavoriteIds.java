/*
 * Keeps favorite project ids in two forms: a HashSet for membership checks and an ordered list
 * kept in the given store under listKey. The constructor seeds the set from the stored list. add
 * and remove change the set first, rewrite the stored list only when the set changed, then tell
 * every registered listener which id changed.
 */
package app.loader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import storage.ValueCommitter;

public final class FavoriteIds {

    public interface FavoriteListener {
        void onChanged(int projectId);
    }

    public final ValueCommitter listKey = new ValueCommitter("UserNotificationsComponent.list", new ArrayList<Integer>());
    public final HashSet<Integer> ids = new HashSet<>();
    public final androidx.lifecycle.PreferenceStore store;
    public final ArrayList<FavoriteListener> listeners = new ArrayList<>();

    public FavoriteIds(androidx.lifecycle.PreferenceStore store) {
        this.store = store;
        Collection<Integer> saved = (Collection<Integer>) store.get(listKey);
        ids.addAll(saved);
    }

    public boolean contains(int projectId) { return ids.contains(projectId); }

    public void add(int projectId) {
        // An id already in the set is ignored, so the stored list never gets a duplicate and no
        // listener is called.
        if (!ids.add(projectId)) return;
        ArrayList<Integer> list = new ArrayList<>((Collection<Integer>) store.get(listKey));
        // Index 0 keeps the newest favorite at the front of the stored list.
        list.add(0, projectId);
        store.put(listKey, list);
        for (FavoriteListener l : listeners) l.onChanged(projectId);
    }

    public void remove(int projectId) {
        if (!ids.remove(projectId)) return;
        ArrayList<Integer> list = new ArrayList<>((Collection<Integer>) store.get(listKey));
        list.remove(Integer.valueOf(projectId));
        store.put(listKey, list);
        for (FavoriteListener l : listeners) l.onChanged(projectId);
    }

}
