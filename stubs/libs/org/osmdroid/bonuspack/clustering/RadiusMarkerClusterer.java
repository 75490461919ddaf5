// A stand-in for osmbonuspack's RadiusMarkerClusterer, written from this project's callers, with only the members they call.
package org.osmdroid.bonuspack.clustering;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;

/**
 * An overlay that groups its markers: at each zoom level, markers closer on screen than the radius
 * (in pixels) to a group's first marker join that group. A group of one is drawn as its marker, a
 * larger group as the marker that buildClusterMarker makes. Above the maximum clustering zoom
 * level every marker is drawn on its own.
 */
public class RadiusMarkerClusterer extends Overlay {
    protected final Context mContext;
    protected final ArrayList<Marker> mItems = new ArrayList<>();
    protected ArrayList<StaticCluster> mClusters = new ArrayList<>();
    protected int mRadiusInPixels = 100;
    protected int mMaxClusteringZoomLevel = 17;

    /** Paint for the count drawn on a cluster icon; centred horizontally on the anchor. */
    protected Paint mTextPaint;
    /** Where a cluster marker is anchored on its icon, as fractions of width and height. */
    protected float mAnchorU = 0.5f;
    protected float mAnchorV = 0.5f;
    /** Where the count is drawn on a cluster icon, as fractions of width and height. */
    protected float mTextAnchorU = 0.5f;
    protected float mTextAnchorV = 0.5f;

    private MapView mMapView;
    private double mLastZoomLevel = Double.NaN;
    private boolean mDirty = true;

    public RadiusMarkerClusterer(Context context) {
        super();
        mContext = context;
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void add(Marker marker) {
        mItems.add(marker);
        mDirty = true;
    }

    public void setRadius(int radiusInPixels) {
        mRadiusInPixels = radiusInPixels;
        mDirty = true;
    }

    public void setMaxClusteringZoomLevel(int zoom) {
        mMaxClusteringZoomLevel = zoom;
        mDirty = true;
    }

    /** Builds the marker shown for a cluster of two or more markers. */
    public Marker buildClusterMarker(StaticCluster cluster, MapView mapView) {
        float density = mapView.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * density);
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        circle.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle);
        String text = Integer.toString(cluster.getSize());
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, size * mTextAnchorU, size * mTextAnchorV - textOffset, mTextPaint);
        Marker marker = new Marker(mapView);
        marker.setPosition(cluster.getPosition());
        marker.setInfoWindow(null);
        marker.setAnchor(mAnchorU, mAnchorV);
        marker.setIcon(new BitmapDrawable(mapView.getResources(), icon));
        marker.setRelatedObject(cluster);
        return marker;
    }

    /** Groups the markers for the projection's zoom level. */
    protected ArrayList<StaticCluster> clusterer(Projection projection) {
        ArrayList<StaticCluster> clusters = new ArrayList<>();
        int count = mItems.size();
        if (projection.getZoomLevel() > mMaxClusteringZoomLevel) {
            for (Marker item : mItems) {
                StaticCluster cluster = new StaticCluster(item.getPosition());
                cluster.add(item);
                clusters.add(cluster);
            }
            return clusters;
        }
        Point[] pixels = new Point[count];
        for (int i = 0; i < count; i++) {
            pixels[i] = projection.toPixels(mItems.get(i).getPosition(), null);
        }
        boolean[] grouped = new boolean[count];
        long radius2 = (long) mRadiusInPixels * mRadiusInPixels;
        for (int i = 0; i < count; i++) {
            if (grouped[i]) continue;
            grouped[i] = true;
            Marker first = mItems.get(i);
            StaticCluster cluster = new StaticCluster(first.getPosition());
            cluster.add(first);
            for (int j = i + 1; j < count; j++) {
                if (grouped[j]) continue;
                long dx = pixels[j].x - pixels[i].x;
                long dy = pixels[j].y - pixels[i].y;
                if (dx * dx + dy * dy <= radius2) {
                    grouped[j] = true;
                    cluster.add(mItems.get(j));
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        mMapView = mapView;
        draw(canvas, mapView.getProjection());
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        if (!isEnabled()) return;
        MapView mapView = mMapView != null ? mMapView : findMapView(projection);
        double zoom = projection.getZoomLevel();
        if (mDirty || zoom != mLastZoomLevel) {
            mClusters = clusterer(projection);
            mLastZoomLevel = zoom;
            mDirty = false;
        }
        for (StaticCluster cluster : mClusters) {
            if (cluster.getSize() > 1 && mapView != null) {
                if (cluster.getMarker() == null) cluster.setMarker(buildClusterMarker(cluster, mapView));
                cluster.getMarker().draw(canvas, projection);
            } else {
                for (int i = 0; i < cluster.getSize(); i++) cluster.getItem(i).draw(canvas, projection);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        if (!isEnabled()) return false;
        mMapView = mapView;
        for (int c = mClusters.size() - 1; c >= 0; c--) {
            StaticCluster cluster = mClusters.get(c);
            if (cluster.getSize() > 1 && cluster.getMarker() != null) {
                if (cluster.getMarker().onSingleTapConfirmed(event, mapView)) return true;
            } else {
                for (int i = cluster.getSize() - 1; i >= 0; i--) {
                    if (cluster.getItem(i).onSingleTapConfirmed(event, mapView)) return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDetach(MapView mapView) {
        for (Marker item : mItems) item.onDetach(mapView);
        mMapView = null;
    }

    /**
     * When this overlay sits inside a folder, drawing passes only the projection: the map is the
     * one in this overlay's activity whose current projection it is.
     */
    private MapView findMapView(Projection projection) {
        Context context = mContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) return null;
        ArrayList<MapView> found = new ArrayList<>();
        collectMapViews(((Activity) context).getWindow().getDecorView(), found);
        for (MapView mapView : found) {
            if (mapView.getProjection() == projection) {
                mMapView = mapView;
                return mapView;
            }
        }
        return found.size() == 1 ? found.get(0) : null;
    }

    private static void collectMapViews(View view, ArrayList<MapView> out) {
        if (view instanceof MapView) out.add((MapView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectMapViews(group.getChildAt(i), out);
        }
    }
}
