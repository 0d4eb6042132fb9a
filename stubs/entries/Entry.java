// Stand-in for Firebase Installations (not served here); see README, Stand-ins (stubs/).
package entries;

/**
 * Stand-in for Firebase Installations' stored entry: the installation id and its registration
 * status.
 */
public final class Entry {
    public final String id;
    public final int status;

    public Entry(String id, int status) {
        this.id = id;
        this.status = status;
    }

    public static final class Builder {
        public String id;
        public int status;

        public Builder(Entry entry) {
            id = entry.id;
            status = entry.status;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Entry build() {
            return new Entry(id, status);
        }
    }
}
