/*
 * Shows one news entry chosen by the Integer id held as this fragment's bundle. setup looks that
 * id up in the NewsItem list stored in the host's holder.extra and inflates one standard_new view.
 * For an ImageNewsItem it makes the picture visible; for any other item it shows the text alone.
 * saveState and restoreState pass the Integer id through unchanged, and isSameBundle compares a
 * given id with the current bundle.
 */
package com.jallevex.electrobox.electronics.fragments.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import pages.FragmentHost;

import com.jallevex.electrobox.electronics.R;

import util.StringMatcher;

import newsitems.ImageNewsItem;
import news.NewsItem;

import app.navigation.ElectronicsFragmentsParent;

import pages.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsFragment extends BaseFragment {

    public NewsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final Serializable restoreState(Serializable id) {
        // The saved state is the id itself; a value that is not an Integer fails the cast.
        return (Integer) id;
    }

    @Override
    public final boolean isSameBundle(Serializable id) {
        return StringMatcher.matches(getBundle(), (Integer) id);
    }

    @Override
    public final Serializable saveState() {
        return (Integer) getBundle();
    }

    @Override
    public final void setup(Serializable itemId, FragmentHost binder) {
        super.setup(itemId, (ElectronicsFragmentsParent) binder);

        // The host must be an ElectronicsFragmentsParent whose holder.extra holds a list of
        // NewsItem; the cast to that list type is unchecked.
        ElectronicsFragmentsParent activity = (ElectronicsFragmentsParent) getFragmentParent();

        ArrayList<NewsItem> cache = (ArrayList<NewsItem>) activity.holder.extra;

        int id = (Integer) getBundle();
        NewsItem item = null;
        // Linear scan where the first entry with a matching id wins. With no match, item stays
        // null and nothing is added to content.
        for (NewsItem cached : cache) {
            if (cached.id == id) {
                item = cached;
                break;
            }
        }

        ViewGroup content = findViewById(R.id.content);

        getResources().getDimensionPixelSize(R.dimen.fragment_bottom_nav_margin);

        // instanceof is false for null, so a missing entry falls through to the null check below.
        if (item instanceof ImageNewsItem) {
            ImageNewsItem imageItem = (ImageNewsItem) item;
            LayoutInflater inflater = LayoutInflater.from(content.getContext());
            View itemObj = inflater.inflate(R.layout.standard_new, content, false);
            ImageView image = itemObj.findViewById(R.id.image);
            image.setImageResource(imageItem.imageRes);
            image.setVisibility(VISIBLE);
            ((TextView) itemObj.findViewById(R.id.text)).setText(imageItem.message);
            content.addView(itemObj);
        } else if (item != null) {
            // An entry without a picture shows its text alone.
            View itemObj = LayoutInflater.from(content.getContext()).inflate(R.layout.standard_new, content, false);
            ((TextView) itemObj.findViewById(R.id.text)).setText(item.message);
            content.addView(itemObj);
        }
    }
}
