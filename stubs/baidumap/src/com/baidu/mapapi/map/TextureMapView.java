// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A placeholder map: a grey area with the markers drawn at their places (Web Mercator around the
 * camera target) and the info window's view laid out above its point. A tap on a marker goes to
 * the marker-click listener, any other tap to the map-click listener. The info window's view is
 * a real child, so its own click listener works.
 */
public class TextureMapView extends FrameLayout {
    private static final int BACKGROUND_COLOR = Color.rgb(0xE3, 0xE3, 0xE3);
    private static final int DOT_COLOR = Color.rgb(0xE5, 0x39, 0x35);
    private static final float TILE_SIZE_DP = 256f;
    private static final float MARKER_SIZE_DP = 24f;

    private final BaiduMap mMap;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mTouchSlop;
    private View mInfoView;
    private float mDownX;
    private float mDownY;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(BACKGROUND_COLOR);
        mDotPaint.setColor(DOT_COLOR);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Does nothing in this stub. In the Baidu SDK, the host activity calls onResume and onPause so
     * that the real map view resumes and pauses its rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Drops the markers and the info window; the view is not used afterwards.
     */
    public void onDestroy() {
        // Only the markers and the info window are dropped. The real TextureMapView's onDestroy
        // also releases the map's rendering resources.
        mMap.clear();
    }

    void setInfoView(View view) {
        if (mInfoView != null) {
            removeView(mInfoView);
        }
        mInfoView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow infoWindow = mMap.getInfoWindow();
        if (mInfoView != null && infoWindow != null) {
            PointF p = toScreen(infoWindow.mPosition);
            int w = mInfoView.getMeasuredWidth();
            int h = mInfoView.getMeasuredHeight();
            int l = Math.round(p.x - w / 2f);
            int b = Math.round(p.y + infoWindow.mYOffset);
            mInfoView.layout(l, b - h, l + w, b);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.round(MARKER_SIZE_DP * mDensity);
        for (Marker marker : mMap.getMarkers()) {
            PointF p = toScreen(marker.mPosition);
            Drawable icon = marker.mIcon == null ? null
                    : getResources().getDrawable(marker.mIcon.mResId, getContext().getTheme());
            if (icon == null) {
                canvas.drawCircle(p.x, p.y, size / 4f, mDotPaint);
                continue;
            }
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : size;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : size;
            // The icon stands on its point, as a pin does.
            int l = Math.round(p.x - w / 2f);
            int b = Math.round(p.y);
            icon.setBounds(l, b - h, l + w, b);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled here. In the real map view, drags and pinches pan and zoom the
        // camera; here the camera moves only through animateMapStatus.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) <= mTouchSlop
                        && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    Marker hit = markerAt(event.getX(), event.getY());
                    if (hit != null) {
                        mMap.dispatchMarkerClick(hit);
                    } else {
                        mMap.dispatchMapClick(fromScreen(event.getX(), event.getY()));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The topmost marker whose icon area (or a marker-sized box) contains the point.
     */
    private Marker markerAt(float x, float y) {
        float size = MARKER_SIZE_DP * mDensity;
        List<Marker> markers = mMap.getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF p = toScreen(marker.mPosition);
            if (Math.abs(x - p.x) <= size / 2 + mTouchSlop && y <= p.y + mTouchSlop && y >= p.y - size - mTouchSlop) {
                return marker;
            }
        }
        return null;
    }

    // ---- Web Mercator around the camera target ----

    private double worldSize() {
        return TILE_SIZE_DP * mDensity * Math.pow(2, mMap.getStatus().zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF toScreen(LatLng point) {
        LatLng target = mMap.getStatus().target;
        double world = worldSize();
        double x = getWidth() / 2.0 + (mercatorX(point.longitude) - mercatorX(target.longitude)) * world;
        double y = getHeight() / 2.0 + (mercatorY(point.latitude) - mercatorY(target.latitude)) * world;
        return new PointF((float) x, (float) y);
    }

    private LatLng fromScreen(float x, float y) {
        LatLng target = mMap.getStatus().target;
        double world = worldSize();
        double mx = mercatorX(target.longitude) + (x - getWidth() / 2.0) / world;
        double my = mercatorY(target.latitude) + (y - getHeight() / 2.0) / world;
        double longitude = mx * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }
}
