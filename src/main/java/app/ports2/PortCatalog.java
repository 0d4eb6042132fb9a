/*
 * Static table of eight port items keyed 0 to 7, built once when PortTable loads. Each item holds
 * string and drawable resources, a 1 or 2 value and a PortDetails. Lookup.byId turns an id into a
 * CatalogItem: it takes the item id from the table entry when there is one, or uses the id itself,
 * and splits it into a ComponentKey of thousands and remainder.
 */
package app.ports2;

import android.graphics.Color;
import android.util.SparseArray;

import app.details.PortDetails;

import com.jallevex.electrobox.electronics.R;

import catalog.CatalogItem;
import updates.ComponentKey;

public final class PortCatalog {
	/**
	 * PortTable has no instance fields; its static map is shared by every PortCatalog.
	 */
	public final PortTable table;

	public PortCatalog() {
		table = new PortTable();
	}

	public static final class PortTable {
		/**
		 * Each key equals the first argument of its ItemAdapter.
		 */
		public static final SparseArray<ItemAdapter> ports = new SparseArray<>();

		static {
			// USB 3 B
			Color.parseColor("#FF4EC1DF");
			ports.put(0, new ItemAdapter(0, R.string.usb_3_b_port_name, R.string.wish_usb_overview, R.string.usb_history, R.drawable.usb_3b_cable, 1, new PortDetails(0)));

			// SCART
			Color.parseColor("#FFFFC83B");
			ports.put(1, new ItemAdapter(1, R.string.scart_name, R.string.wish_scart_overview, R.string.scart_history, R.drawable.scart_cable, 1, new PortDetails(5)));

			//AGP
			Color.parseColor("#E87149");
			ports.put(2, new ItemAdapter(2, R.string.agp_fn, R.string.wish_agp_overview, R.string.agp_history, R.drawable.agp_card, 1, new PortDetails(29)));

			//RS232
			Color.parseColor("#FDCE01");
			ports.put(3, new ItemAdapter(3, R.string.pinout_rs232_null_modem, R.string.wish_rs232_overview, R.string.rs232_history, R.drawable.de_9_port, 1, new PortDetails(1)));

			//Res Fuses
			Color.parseColor("#FFAFA25E");
			ports.put(4, new ItemAdapter(4, R.string.res_bat_fuses, R.string.res_fuses_short, R.string.res_bat_fuses_desc, R.drawable.res_fuses, 1, new PortDetails(3026)));

			//Thunderbolt
			Color.parseColor("#FF4EC1DF");
			ports.put(5, new ItemAdapter(5, R.string.thunderbolt_name, R.string.wish_thunderbolt_overview, R.string.thunderbolt_history, R.drawable.usb_c_cable, 2, new PortDetails(0)));

			//MiniVGA
			Color.parseColor("#FFFFC83B");
			ports.put(6, new ItemAdapter(6, R.string.pinout_mini_vga, R.string.wish_vga_overview, R.string.vga_history, R.drawable.mini_vga_port, 2, new PortDetails(9)));

			//MicroDVI
			Color.parseColor("#FDCE01");
			ports.put(7, new ItemAdapter(7, R.string.pinout_micro_dvi, R.string.wish_dvi_overview, R.string.dvi_history, R.drawable.dvi_micro_port, 2, new PortDetails(6)));
		}

		public static ItemAdapter getPort(int i) {
			// SparseArray.get returns null for keys outside 0 to 7.
			return ports.get(i);
		}
	}

	/** Finds the component key of a wish id: the category and index of the item it opens. */
	public static final class Lookup {
		public static CatalogItem byId(int id) {
			ItemAdapter wish = PortTable.getPort(id);
			// Ids missing from the table are used as the item id directly: 3026 gives
			// ComponentKey(3, 26), and 7 gives the item id of the table entry 7.
			int itemId = wish == null ? id : wish.listener.itemId;
			// The /1000 and %1000 split means each category holds at most 1000 indices, 0 to 999.
			return new CatalogItem(id, new ComponentKey(itemId / 1000, itemId % 1000));
		}
	}
}
