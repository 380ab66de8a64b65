/*
 * Image view that shows a sort indicator with three images: no sort at the start, then up or down.
 * One ascending flag tracks the state, and getStatus and getStatusCode report it.
 */
package com.syvevel.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.syvevel.R;

public class StoreSortImageView extends AppCompatImageView {
  private boolean isasc;
  public StoreSortImageView(Context context) {
    super(context);
    init();
  }

  public StoreSortImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public StoreSortImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setImageResource(R.drawable.building_no_sort);
  }

  /**
   * Toggles between up and down: from the initial state or from down it shows up and sets the
   * flag, and from up it shows down and clears the flag.
   */
  public void switchState() {
    if (isasc) {
      setImageResource(R.drawable.building_sort_down);
    } else {
      setImageResource(R.drawable.building_sort_up);
    }
    isasc = !isasc;
  }

  public void switchNoSort() {
    isasc = false;
    setImageResource(R.drawable.building_no_sort);
  }

  public void switchDown() {
    isasc = false;
    setImageResource(R.drawable.building_sort_down);
  }

  public boolean getStatus() { return isasc;}
  public int getStatusCode() {
    if (isasc) return 1;
    return 0;
  }

}
