/*
 * Indexes catalog items of six kinds for word search and returns them filtered and ordered per
 * query. Each kind sits in three lists, one per SearchOrder, all created empty here. buildIndex
 * covers only items already in the plain lists: it lowercases each item's strings, splits them on
 * non-word characters and stores the words by item id. filter matches query words against those
 * arrays, using a resolver to find each item's id. search picks the list for the order, filters it
 * when text is given and appends the results of each selected category.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.widget.h0_2;

import boards.BoardInfo;
import app.cables.CableCatalog;
import app.cables.InterfaceItem;
import app.calc.model.CalcItem;
import comparators.DecimalComparator;
import app.helpers.HelperUtils;
import lookup.PortIdResolver;
import pinout.ChipInfo;
import app.ports.PortFamily;
import app.ports.PortInfo;
import app.ports.PortRegistry;
import electronics.reference.ReferenceCategory;
import resolvers.BoardIdResolver;

import java.util.ArrayList;

public final class SearchIndex {

	/**
	 * Gives the id under which buildIndex stored an item's words.
	 */
	public interface ItemIdResolver {

		int resolveId(Object item);
	}

	public final Context context;

	/**
	 * For each kind, the plain list serves PREDEFINED order and the Az and Za lists serve the
	 * other two orders, as search chooses.
	 */
	public final ArrayList<InterfaceItem> interfaces;
	public final ArrayList<InterfaceItem> interfacesAz;
	public final ArrayList<InterfaceItem> interfacesZa;
	public final ArrayList<PortInfo> ports;
	public final ArrayList<PortInfo> portsAz;
	public final ArrayList<PortInfo> portsZa;
	public final ArrayList<ChipInfo> pinouts;
	public final ArrayList<ChipInfo> pinoutsAz;
	public final ArrayList<ChipInfo> pinoutsZa;
	public final ArrayList<ReferenceCategory> resources;
	public final ArrayList<ReferenceCategory> resourcesAz;
	public final ArrayList<ReferenceCategory> resourcesZa;
	public final ArrayList<CalcItem> calculators;
	public final ArrayList<CalcItem> calculatorsAz;
	public final ArrayList<CalcItem> calculatorsZa;
	public final ArrayList<BoardInfo> boards;
	public final ArrayList<BoardInfo> boardsAz;
	public final ArrayList<BoardInfo> boardsZa;

	// Lower-cased words of each item, keyed by item id
	public final SparseArray<String[]> searchWords;

	public final ArrayList<BoolListener> listeners;
	public final Handler handler;
	public boolean loading;

	public interface BoolListener {

		void onChanged(boolean newValue);
	}

	public enum SearchOrder {
		PREDEFINED,
		AZ,
		ZA
	}


	public enum SearchCategory {
		INTERFACE,
		PORT,
		PINOUT,
		RESOURCE,
		CALCULATOR,
		ARDUINO,
		ALL
	}


	/**
	 * Text may be null or empty; search then returns the chosen lists unfiltered.
	 */
	public static final class SearchQuery {

		public final SearchCategory category;
		public final String text;
		public final SearchOrder order;

		public SearchQuery(String text, SearchOrder order, SearchCategory category) {
			this.text = text;
			this.order = order;
			this.category = category;
		}
	}


	public SearchIndex(Context context) {
		interfaces = new ArrayList<>();
		interfacesAz = new ArrayList<>();
		interfacesZa = new ArrayList<>();

		ports = new ArrayList<>();
		portsAz = new ArrayList<>();
		portsZa = new ArrayList<>();

		pinouts = new ArrayList<>();
		pinoutsAz = new ArrayList<>();
		pinoutsZa = new ArrayList<>();

		resources = new ArrayList<>();
		resourcesAz = new ArrayList<>();
		resourcesZa = new ArrayList<>();

		calculators = new ArrayList<>();
		calculatorsAz = new ArrayList<>();
		calculatorsZa = new ArrayList<>();

		boards = new ArrayList<>();
		boardsAz = new ArrayList<>();
		boardsZa = new ArrayList<>();

		searchWords = new SparseArray<>();
		listeners = new ArrayList<>();
		loading = false;
		this.context = context;
		// A Handler built with no arguments binds to the calling thread's Looper, so the index
		// must be created on a thread that has one.
		handler = new Handler();
	}

	/**
	 * All kinds write into the one searchWords map, so ids must differ across kinds. A later put
	 * for the same id replaces the earlier words, so calling this again rewrites entries instead
	 * of adding duplicates.
	 */
	public final void buildIndex() {
		for (InterfaceItem localInterface : interfaces) {
			String searchText = (context.getString(localInterface.title) + " "
					+ context.getString(localInterface.description)).toLowerCase();
			// Splitting on single non-word characters turns "usb type-c" into ["usb", "type",
			// "c"]; two separators in a row leave an empty string in the array.
			searchWords.put(localInterface.id, searchText.split("[\\W]"));
		}

		for (PortInfo port : ports) {
			String searchText = (context.getString(port.title) + " "
					+ context.getString(PortFamily.getFamily(port.familyId).nameRes)).toLowerCase();
			searchWords.put(port.id, searchText.split("[\\W]"));
		}

		for (ChipInfo chip : pinouts) {
			// Pinouts also index the titles of their cable and port, so searching a port's name
			// finds its pinouts too.
			String searchText = (context.getString(chip.title) + " "
					+ context.getString(CableCatalog.getCable(chip.interfaceId).title) + " "
					+ context.getString(PortRegistry.getPort(chip.portId).title)).toLowerCase();
			searchWords.put(chip.id, searchText.split("[\\W]"));
		}

		for (ReferenceCategory RefCat : resources) {
			String searchText = (context.getString(RefCat.title) + " "
					+ context.getString(RefCat.description)).toLowerCase();
			searchWords.put(RefCat.id, searchText.split("[\\W]"));
		}

		for (CalcItem CalcItem : calculators) {
			String searchText = (context.getString(CalcItem.title) + " "
					+ context.getString(CalcItem.description)).toLowerCase();
			searchWords.put(CalcItem.id, searchText.split("[\\W]"));
		}

		for (BoardInfo spec : boards) {
			String searchText = spec.name.toLowerCase();
			searchWords.put(spec.id, searchText.split("[\\W]"));
		}
	}

	public final ArrayList<Object> filter(ArrayList<?> unfilteredItems, String query,
			ItemIdResolver resolver) {
		ArrayList<Object> arrayList = new ArrayList<>();
		// Query text is split the same way as indexed text, and words match as substrings. For
		// example, "us c" keeps an item with words ["usb", "type", "c"], since "us" is inside
		// "usb" and "c" equals "c", while "us hdmi" drops it.
		String[] parts = query.toLowerCase().split("[\\W]");
		for (Object item : unfilteredItems) {
			// An item matches only when every query word occurs inside one of its indexed words
			boolean matched = false;
			boolean missing = false;
			for (String part : parts) {
				// Every item passed in must have words in searchWords; an item without an entry
				// gives null here, and the loop over it fails.
				String[] split = searchWords.get(resolver.resolveId(item));
				boolean contains = false;
				for (String s1 : split) {
					if (s1.contains(part)) {
						contains = true;
						break;
					}
				}
				if (!contains) {
					missing = true;
					break;
				}
				matched = true;
			}
			// A query of only separators, such as "!!", is not empty to TextUtils but splits into
			// no words. That leaves matched false, so every item is excluded.
			if (matched && !missing) {
				arrayList.add(item);
			}
		}
		return arrayList;
	}

	/**
	 * Results are appended per category in a fixed sequence: calculators, interfaces, boards,
	 * ports, pinouts, resources. ALL collects every block and any other category collects only its
	 * own. An order other than AZ or ZA keeps the plain list.
	 */
	public final ArrayList<Object> search(SearchQuery query) {
		SearchCategory searchCategory = SearchCategory.ALL;

		ArrayList<?> data;
		// Local aliases: order stands for ZA, order2 for AZ and searchCategory for ALL.
		SearchOrder order = SearchOrder.ZA;
		SearchOrder order2 = SearchOrder.AZ;

		ArrayList<Object> arrayList;
		arrayList = new ArrayList<>();

		if (query.category == SearchCategory.CALCULATOR
				|| query.category == searchCategory) {
			data = calculators;

			if (query.order == order2) {
				data = calculatorsAz;
			} else if (query.order == order) {
				data = calculatorsZa;
			}

			ArrayList<?> unfilteredItems = data;
			if (!TextUtils.isEmpty(query.text)) {
				// Each kind passes its own resolver so that filter can read ids from that item
				// type.
				unfilteredItems = filter(unfilteredItems, query.text, new h0_2());
			}
			// Unfiltered lists are added whole, so the result is a new list holding the same item
			// objects.
			arrayList.addAll(unfilteredItems);
		}
		if (query.category == SearchCategory.INTERFACE || query.category == searchCategory) {
			data = interfaces;
			if (query.order == order2) {
				data = interfacesAz;
			} else if (query.order == order) {
				data = interfacesZa;
			}

			ArrayList<?> unfilteredItems = data;
			if (!TextUtils.isEmpty(query.text)) {
				unfilteredItems = filter(unfilteredItems, query.text, new DecimalComparator());
			}
			arrayList.addAll(unfilteredItems);
		}
		// ARDUINO selects the boards lists.
		if (query.category == SearchCategory.ARDUINO || query.category == searchCategory) {
			data = boards;
			if (query.order == order2) {
				data = boardsAz;

			} else if (query.order == order) {
				data = boardsZa;
			}

			ArrayList<?> unfilteredItems = data;
			if (!TextUtils.isEmpty(query.text)) {
				unfilteredItems = filter(unfilteredItems, query.text, new BoardIdResolver());
			}
			arrayList.addAll(unfilteredItems);
		}
		if (query.category == SearchCategory.PORT || query.category == searchCategory) {
			data = ports;
			if (query.order == order2) {
				data = portsAz;
			} else if (query.order == order) {
				data = portsZa;
			}

			ArrayList<?> unfilteredItems = data;
			if (!TextUtils.isEmpty(query.text)) {
				unfilteredItems = filter(unfilteredItems, query.text, new PortIdResolver());
			}
			arrayList.addAll(unfilteredItems);
		}

		if (query.category == SearchCategory.PINOUT || query.category == searchCategory) {
			data = pinouts;
			if (query.order == order2) {
				data = pinoutsAz;
			} else if (query.order == order) {
				data = pinoutsZa;
			}

			ArrayList<?> unfilteredItems = data;
			if (!TextUtils.isEmpty(query.text)) {
				unfilteredItems = filter(unfilteredItems, query.text, new PinoutIdResolver());
			}
			arrayList.addAll(unfilteredItems);
		}

		if (query.category == SearchCategory.RESOURCE || query.category == searchCategory) {
			data = resources;
			if (query.order == order2) {
				data = resourcesAz;
			} else if (query.order == order) {
				data = resourcesZa;
			}

			ArrayList<?> unfilteredItems = data;
			if (!TextUtils.isEmpty(query.text)) {
				unfilteredItems = filter(unfilteredItems, query.text, new HelperUtils());
			}
			arrayList.addAll(unfilteredItems);
		}

		return arrayList;
	}
}
