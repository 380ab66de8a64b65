// Stand-in for BadgeView (q.rorbin): the members this app uses.
package q.rorbin.badgeview;

import android.view.View;

/**
 * A count bubble drawn over a target view.
 */
public interface Badge {
    /** 0 hides the badge; a negative number shows a plain dot; above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    /** Where the badge sits on the target, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    /** Moves the badge inwards from the gravity edges; in dp if isDpValue, else in px. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View view);
}
