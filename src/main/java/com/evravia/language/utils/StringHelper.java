/*
 * Resolves Android string and string-array resources, preferring a text from StringTranslate
 * looked up by the resource's entry name and falling back to the bundled resource text. Each
 * lookup first turns the numeric id into its entry name through getResourcesName, asks
 * StringTranslate.INSTANCE, and reads Resources only when that answer is null. The formatted
 * variants run the same lookup for the pattern and then format it with the configuration's locale.
 * When no Resources is given, GlobalContext.mContext supplies them, so that context must be set
 * before such calls.
 */
package com.evravia.language.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.widget.TextView;

import com.ai.utils.context.GlobalContext;

public class StringHelper {

    // A translation registered under the resource entry name takes priority over the bundled resource text.
    public static String getString(Resources resources, int id) {
        // Zero is the no-resource id; returning an empty string here avoids asking Resources for
        // the name of id 0, which would throw.
        if (id == 0) return "";
        String resourcesName = getResourcesName(resources, id);
        String text = StringTranslate.INSTANCE.getString(resourcesName);
        if (text != null) {
            return text;
        }
        return getText(resources, id);
    }

    /**
     * Translation still applies on this path: getText below calls getString(resources, id) for the
     * pattern before formatting it.
     */
    public static String getString(Resources resources, int id,Object... formatArgs) {
        if (id == 0) return "";
        return getText(resources, id,formatArgs);
    }

    public static String getString(Context context, int id,Object... formatArgs){
        if (id == 0) return "";
        return getText(context.getResources(), id,formatArgs);

    }

    /**
     * Follows the same path as the Resources overload, using the context's resources for both the
     * entry name and the fallback text.
     */
    public static String getString(Context context, int id){
        if (id == 0) return "";
        String resourcesName = getResourcesName(context.getResources(), id);
        String text = StringTranslate.INSTANCE.getString(resourcesName);
        if (text != null) {
            return text;
        }
        return getText(context.getResources(), id);
    }

    /**
     * Only attributes that reference a resource can be translated; literal values fall through to
     * typedArray.getString, which gives null for an unset attribute.
     */
    public static String getStringFromTypedArray(TypedArray typedArray, int index) {
        if (typedArray == null) return "";
        // Any failure during the id or name lookup is swallowed so the raw attribute value is
        // still returned.
        try {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                String resourcesName = getResourcesName(typedArray.getResources(), resourceId);
                String text = StringTranslate.INSTANCE.getString(resourcesName);
                if (text != null) {
                    return text;
                }
            }
        }catch (Exception ignored){}

        return typedArray.getString(index);
    }

    public static void setText(TextView id, int index) {
        if (index == 0) {
            id.setText(index);
            return;
        }
        String resourcesName = getResourcesName(id.getResources(), index);
        String text = StringTranslate.INSTANCE.getString(resourcesName);
        if (text != null) {
            id.setText(text);
        } else {
            // The entry name comes from the view's resources, but passing null here makes the
            // fallback text come from GlobalContext.mContext's resources.
            id.setText(getText(null, index));
        }
    }

    public static void setHint(TextView id, int index) {
        if (index == 0) {
            id.setHint(index);
            return;
        }
        String resourcesName = getResourcesName(id.getResources(), index);
        String text = StringTranslate.INSTANCE.getString(resourcesName);
        if (text != null) {
            id.setHint(text);
        } else {
            // As in setText, the fallback hint is read through GlobalContext.mContext rather than
            // through the view's own resources.
            id.setHint(getText(null, index));
        }
    }

    private static String getText(Resources resources, int id) {
        if (id == 0) return "";
        if (resources == null) {
            resources = GlobalContext.mContext.getResources();
        }
        // getText returns a CharSequence; toString drops any styling spans, so only plain text
        // comes back.
        return resources.getText(id).toString();
    }

    /**
     * The translated array wins when StringTranslate returns non-null; otherwise the resource
     * array is returned, so resources must not be null on that path.
     */
    public static String[] getStringArray(Resources resources, int id) {
        String resourcesName = getResourcesName(resources, id);
        String[] stringArray = StringTranslate.INSTANCE.getStringArray(resourcesName);
        if (stringArray != null) {
            return stringArray;
        }
        return resources.getStringArray(id);
    }

    /**
     * Formatting uses the first locale of the configuration, so numbers and dates follow that
     * locale; below API 24 the configuration's single locale is used.
     */
    private static String getText(Resources resources, int id,Object... formatArgs) {
        if (id == 0) return "";
        if (resources == null) {
            resources = GlobalContext.mContext.getResources();
        }
        // The pattern comes from getString, so a translated entry becomes the format pattern; for
        // example, a pattern "%1$d left" with argument 3 yields "3 left".
        String text = getString(resources, id);
        if (Build.VERSION.SDK_INT >= 24) {
            return java.lang.String.format(resources.getConfiguration().getLocales().get(0), text,formatArgs);
        } else {
            return java.lang.String.format(resources.getConfiguration().locale, text,formatArgs);
        }
    }

    private static String getResourcesName(Resources resources, int id) {
        if (id == 0) return "";
        if (resources == null) {
            resources = GlobalContext.mContext.getResources();
        }
        // Returns only the entry part of the name, for example "route_off" for R.string.route_off,
        // which is the key StringTranslate is queried with.
        return resources.getResourceEntryName(id);
    }
}
