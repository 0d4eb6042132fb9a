/*
 * Drives a five-star rating widget found inside a given view. bind must run first, because it
 * looks up the stars, the rate button, the bubble and the thank-you view and attaches click
 * listeners. setRating then stores the count, fills that many stars from the left and makes the
 * rate button fully opaque.
 */
package widgets;

import android.view.View;
import android.widget.ImageView;

import com.jallevex.electrobox.electronics.R;

import app.calc.listeners2.CalcActionClickListener;
import app.calc.listeners2.ItemClickListener;
import app.calc.listeners.ButtonClickListener;
import app.calc.listeners.MinusKeyListener;
import app.calc.listeners.SettingsClickListener2;
import app.listeners.ClickAction;

public final class RatingController {
   public ImageView star1;
   public ImageView star2;
   public ImageView star3;
   public ImageView star4;
   public ImageView star5;
   public int rating;
   public View rateButton;
   public View bubble;
   public View thankYou;

   /**
    * Switches between the filled and outline star drawables.
    */
   public static void setStarFilled(ImageView iv, boolean filled) {
      iv.setImageResource(filled ? R.drawable.ic_star_filled : R.drawable.ic_star);
   }

   public final void bind(View view, RatingController.RatingListener listener) {
      this.rateButton = view.findViewById(R.id.rate_button);
      this.bubble = view.findViewById(R.id.bubble);
      this.thankYou = view.findViewById(R.id.thank_you);
      this.star1 = (ImageView)view.findViewById(R.id.star1);
      this.star2 = (ImageView)view.findViewById(R.id.star2);
      this.star3 = (ImageView)view.findViewById(R.id.star3);
      this.star4 = (ImageView)view.findViewById(R.id.star4);
      this.star5 = (ImageView)view.findViewById(R.id.star5);
      // Each star's listener receives this controller plus a number argument; the rate button's
      // listener also receives the caller's RatingListener.
      this.star1.setOnClickListener(new MinusKeyListener(7, this));
      this.star2.setOnClickListener(new ButtonClickListener(9, this));
      this.star3.setOnClickListener(new CalcActionClickListener(2, this));
      this.star4.setOnClickListener(new ClickAction(7, this));
      this.star5.setOnClickListener(new SettingsClickListener2(6, this));
      this.rateButton.setOnClickListener(new ItemClickListener(1, this, listener));
   }

   public final void setRating(int n) {
      this.rating = n;
      // Star k is filled when n exceeds k minus 1, so n = 3 fills stars one to three and empties
      // four and five. Zero or less empties all stars, five or more fills all, and rating keeps n
      // as given.
      setStarFilled(this.star1, n > 0);
      setStarFilled(this.star2, n > 1);
      setStarFilled(this.star3, n > 2);
      setStarFilled(this.star4, n > 3);
      setStarFilled(this.star5, n > 4);
      this.rateButton.setAlpha(1.0F);
   }

   public interface RatingListener {
      void onRate(int stars);
   }
}
