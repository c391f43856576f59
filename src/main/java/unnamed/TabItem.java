package unnamed;

import android.content.Context;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A sticker panel tab: a sticker pack's name (its id), its stickers' file paths and its icon. */
public final class TabItem {
    public static final TabItem DEFAULT = new TabItem("recent", Collections.emptyList(), "");

    public final String id;
    public final String name;
    public final List items;
    public final String iconPath;

    public TabItem(String name, List items, String iconPath) {
        this.id = name;
        this.name = name;
        this.items = items;
        this.iconPath = iconPath;
    }

    /** A downloaded pack's tab: its files are in filesDir/Sticker/<folder>/. */
    public static TabItem fromRemote(RemoteStickerEntity entity, Context context) {
        File folder = new File(new File(context.getFilesDir(), "Sticker"), entity.getFolder());
        List<String> paths = new ArrayList<>();
        for (String sticker : entity.getStickers()) {
            paths.add(new File(folder, sticker).getPath());
        }
        return new TabItem(entity.getName(), paths, new File(folder, entity.getTabIcon()).getPath());
    }
}
