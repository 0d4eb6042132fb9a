package pages;

/** What a page is bound to: the object that built it and navigates between pages. */
public interface FragmentHost {
}
