package app.ports2;

import app.details.PortDetails;

/**
 * A "working on" wish: a component being added (status 2) or already added (status 1), with the
 * item page it opens once done.
 */
public final class ItemAdapter {
    public final int id;
    public final int title;
    public final int desc;
    public final int longDesc;
    public final int imageRes;
    /**
     * Only 1 (added) and 2 (being added) have a stated meaning.
     */
    public final int status;
    /**
     * Opens the component's item page through onItemSelected once it is added.
     */
    public final PortDetails listener;

    public ItemAdapter(int id, int title, int desc, int longDesc, int imageRes, int status, PortDetails listener) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.longDesc = longDesc;
        this.imageRes = imageRes;
        this.status = status;
        this.listener = listener;
    }
}
