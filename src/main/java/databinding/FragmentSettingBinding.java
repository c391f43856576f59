/*
 * Inflates the settings fragment into an optional parent and resolves, once in the constructor,
 * its settings toolbar and every SettingItemView row into final fields. The root is a ScrollView
 * rather than a LinearLayout, so both inflate's cast and getRoot use that type. Attaching is done
 * by addView after inflation, which keeps the returned root the inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.keyscafe.widget.SettingItemView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_setting: the top bar and the settings rows.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LayoutSettingToolbarBinding toolbar;
    public final SettingItemView siMike;
    public final SettingItemView siOscar;
    public final SettingItemView siJuliett;
    public final SettingItemView siXray;
    public final SettingItemView siTango;
    public final SettingItemView siSierra;
    public final SettingItemView siAutoCorrect;
    public final SettingItemView siPapa;
    public final SettingItemView siNovember;
    public final SettingItemView siEcho;
    public final SettingItemView siIndia;
    public final SettingItemView siKilo;
    public final SettingItemView siWhiskey;
    public final SettingItemView siUniform;
    public final SettingItemView siVictor;
    public final SettingItemView siHotel;
    public final SettingItemView siQuebec;
    public final SettingItemView siRomeo;
    public final SettingItemView siLima;
    public final SettingItemView siGolf;

    private FragmentSettingBinding(ScrollView root) {
        this.rootView = root;
        // The toolbar include goes through LayoutSettingToolbarBinding, which casts it to
        // LinearLayout and looks up back and title inside it.
        this.toolbar = LayoutSettingToolbarBinding.bind(root.findViewById(R.id.toolbar));
        // Each of the twenty rows is its own findViewById on the whole tree, so a row missing from
        // the layout leaves its field null instead of failing here.
        this.siMike = root.findViewById(R.id.siMike);
        this.siOscar = root.findViewById(R.id.siOscar);
        this.siJuliett = root.findViewById(R.id.siJuliett);
        this.siXray = root.findViewById(R.id.siXray);
        this.siTango = root.findViewById(R.id.siTango);
        this.siSierra = root.findViewById(R.id.siSierra);
        this.siAutoCorrect = root.findViewById(R.id.siAutoCorrect);
        this.siPapa = root.findViewById(R.id.siPapa);
        this.siNovember = root.findViewById(R.id.siNovember);
        this.siEcho = root.findViewById(R.id.siEcho);
        this.siIndia = root.findViewById(R.id.siIndia);
        this.siKilo = root.findViewById(R.id.siKilo);
        this.siWhiskey = root.findViewById(R.id.siWhiskey);
        this.siUniform = root.findViewById(R.id.siUniform);
        this.siVictor = root.findViewById(R.id.siVictor);
        this.siHotel = root.findViewById(R.id.siHotel);
        this.siQuebec = root.findViewById(R.id.siQuebec);
        this.siRomeo = root.findViewById(R.id.siRomeo);
        this.siLima = root.findViewById(R.id.siLima);
        this.siGolf = root.findViewById(R.id.siGolf);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching still gives the ScrollView LayoutParams built from the
        // layout's layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSettingBinding((ScrollView) root);
    }
}
