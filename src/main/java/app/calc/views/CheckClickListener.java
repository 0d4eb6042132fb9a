/*
 * Click listener that either navigates back or opens the item page, chosen by the type given at
 * construction.
 */
package app.calc.views;

import android.view.View;

import data.ItemProvider;
import app.navigation.ElectronicsFragmentsParent;
import storage.ItemRepository;

public final class CheckClickListener implements View.OnClickListener {
    public final int type;
    public final ElectronicsFragmentsParent owner;

    public CheckClickListener(ElectronicsFragmentsParent owner, int type){
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v){
        // Type 0 goes back; every other type builds a new ItemRepository and goes to the "Item"
        // page with id 0 only if that repository is an ItemProvider, otherwise it goes back as
        // well.
        switch(type){
            case 0:
                owner.navigateBack();
                break;
            default:
                ItemRepository repository = new ItemRepository();
                if ((Object) repository instanceof ItemProvider) {
                    ItemProvider provider = (ItemProvider) (Object) repository;
                    owner.navigateTo("Item", false, 0);
                }
                else{
                    owner.navigateBack();
                }
                break;
        }
    }
}
