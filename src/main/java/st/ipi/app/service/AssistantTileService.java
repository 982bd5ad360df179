package st.ipi.app.service;

import compat.ForegroundHelper;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/** Плитка быстрых настроек: по нажатию открывает активити ассистента. */
public final class AssistantTileService extends TileService {
    @Override // android.service.quicksettings.TileService
    public final void onClick() {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required to start an activity from a
        // service context.
        Intent intent = new Intent(this, AssistantOverlayActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityAndCollapse(intent);
    }

    @Override // android.service.quicksettings.TileService
    public final void onStartListening() {
        Tile tile = getQsTile();
        // The tile may be null here. Changes take effect only after updateTile.
        if (tile != null) {
            tile.setState(Tile.STATE_ACTIVE);
            tile.setLabel("IPI");
            ForegroundHelper.decorateTile(tile);
            tile.updateTile();
        }
    }
}
