/*
 * Writes carrier, count and network state into an Android Bundle. Top-level values go on the root,
 * while the network state and the metered flag go into a nested device/network bundle.
 */
package app.core2;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkStateBundler implements BundleContributor {
    public final String carrier;
    public final int count;
    public final int slotCount;
    public final int slotLimit;
    public final boolean metered;
    public final int networkState;

    public NetworkStateBundler(
            String carrier,
            int count,
            int slotCount,
            int slotLimit,
            boolean metered,
            int networkState) {
        this.carrier = carrier;
        this.count = count;
        this.slotCount = slotCount;
        this.slotLimit = slotLimit;
        this.metered = metered;
        this.networkState = networkState;
    }

    @Override
    public final void fillBundle(Object bundle) {
        Bundle root = (Bundle) bundle;

        // The carrier is written only when it is non-empty; TextUtils.isEmpty also treats null as
        // empty.
        BundleUtils.putIf(root, "carrier", carrier, !TextUtils.isEmpty(carrier));

        // A count of -2 means the key is left out: a count of 5 writes cnt=5, while -2 adds
        // nothing.
        if (count != -2) {
            root.putInt("cnt", count);
        }

        root.putInt("", slotCount);
        root.putInt("", slotLimit);

        // Each child bundle is put back under its key after it is fetched, so the parent holds
        // whatever childBundle returned.
        Bundle device = BundleUtils.childBundle(root, "device");
        root.putBundle("device", device);

        Bundle network = BundleUtils.childBundle(device, "network");
        device.putBundle("network", network);

        network.putInt("active_network_state", networkState);
        network.putBoolean("active_network_metered", metered);
    }
}
