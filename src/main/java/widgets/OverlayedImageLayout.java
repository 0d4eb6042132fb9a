/*
 * Shows one image with other views placed over fixed spots on it. The inflated image is always
 * child 0, and setOverlays replaces the remaining children. onMeasure maps each overlay's stored
 * position and size from a 1000-unit-wide image scale onto the area where the image is actually
 * drawn, and moves overlays by translation.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallevex.electrobox.electronics.R;

import java.util.ArrayList;

public class OverlayedImageLayout extends FrameLayout {
   public ImageView image;

   public int[][] sizes;

   public int[][] positions;

   public OverlayedImageLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      setLayoutDirection(0);
      this.image = (ImageView)LayoutInflater.from(context).inflate(R.layout.overlayed_image, this, false);
      addView(this.image);
   }

   public final void setOverlays(ArrayList<View> components, int[][] positions, int[][] sizes) {
      this.positions = positions;
      this.sizes = sizes;
      // Keeps child 0, the image, and drops old overlays. Overlay i is later matched to
      // positions[i-1] and sizes[i-1], so both arrays need an entry for each component.
      while (getChildCount() > 1) {
         removeViewAt(1);
      }

      for (View view : components) {
         addView(view);
      }
   }

   @Override
   public final void onMeasure(int w, int h) {
      super.onMeasure(w, h);
      if (this.getMeasuredWidth() != 0) {
         // Runs only once both this layout and the image have a width, and expects the image to
         // hold a drawable by then.
         if (this.image.getMeasuredWidth() != 0) {
            int originalWidth = this.image.getDrawable().getIntrinsicWidth();
            int originalHeight = this.image.getDrawable().getIntrinsicHeight();
            float ratio = (float)this.image.getMeasuredWidth() / (float)originalWidth;
            float ratio2 = (float)this.image.getMeasuredHeight() / (float)originalHeight;
            // The smaller ratio fits the image inside its bounds with centred margins. A 1000 by
            // 1000 drawable in a 500 by 400 image gives ratio 0.4, drawn width 400, margins 50 and
            // 0, and overlay scale 0.4, so an overlay at (100, 200) sized (50, 50) lands at (90,
            // 80) sized 20 by 20.
            float finalRatio = Math.min(ratio, ratio2);
            float imageW = originalWidth * finalRatio;
            int horizontalMargin = (int)((this.image.getMeasuredWidth() - imageW) / 2.0F);
            int verticalMargin = (int)((this.image.getMeasuredHeight() - originalHeight * finalRatio) / 2.0F);
            // overlay coordinates are given on a 1000-unit wide scale of the image
            float finalRatio2 = imageW / 1000.0F;
            int i = 1;

            while (i < this.getChildCount()) {
               View overlayView = this.getChildAt(i);
               int width = (int)(this.sizes[i - 1][0] * finalRatio2);
               int height = (int)(this.sizes[i - 1][1] * finalRatio2);
               int left = (int)(this.positions[i - 1][0] * finalRatio2 + horizontalMargin);
               int top = (int)(this.positions[i - 1][1] * finalRatio2 + verticalMargin);
               overlayView.measure(MeasureSpec.makeMeasureSpec(width, 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
               overlayView.setTranslationX((float)left);
               overlayView.setTranslationY((float)top);
               i++;
            }
         }
      }
   }

   public void setImage(int id) {
      this.image.setImageResource(id);
   }
}
