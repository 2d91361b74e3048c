// Stand-in for the image loader under its shortened name (com.b.a.ab, Picasso's entry point): each request is
// handed on to Picasso 2.5.2. One Picasso is kept per application, as the library keeps its singleton.
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class ab {
    /** Request priority. */
    public enum e {
        HIGH
    }

    private static Context application;
    private static Picasso picasso;

    private final Picasso delegate;

    private ab(Picasso delegate) {
        this.delegate = delegate;
    }

    /** The loader of this context's application. */
    public static synchronized ab a(Context context) {
        Context app = context.getApplicationContext();
        if (app != application) {
            // no shutdown of the old one: it would unregister its receiver from a context that is gone (tests)
            application = app;
            picasso = new Picasso.Builder(app).build();
        }
        return new ab(picasso);
    }

    /** Loads an image from this URL (or file path). */
    public Request a(String path) {
        return new Request(delegate.load(path));
    }

    /** Loads a drawable resource. */
    public Request a(int resId) {
        return new Request(delegate.load(resId));
    }

    /** One load, set up by chained calls and finished by {@link #a(ImageView)}. */
    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** The image shown while loading. */
        public Request b(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        /** Shows the image without fading it in. */
        public Request b() {
            creator.noFade();
            return this;
        }

        /** The image shown when loading fails. */
        public Request a(int errorResId) {
            creator.error(errorResId);
            return this;
        }

        public Request a(Transformation transformation) {
            creator.transform(transformation);
            return this;
        }

        public Request a(e priority) {
            creator.priority(Picasso.Priority.valueOf(priority.name()));
            return this;
        }

        public Request a(Bitmap.Config config) {
            creator.config(config);
            return this;
        }

        /** Loads into this view. */
        public void a(ImageView target) {
            creator.into(target);
        }
    }
}
