// Stand-in for GeckoLib's GeoRenderState: data kept on an entity render state.
package software.bernie.geckolib.renderer.base;

import java.util.Map;

import software.bernie.geckolib.constant.dataticket.DataTicket;

public interface GeoRenderState {
    Map<DataTicket<?>, Object> getDataMap();

    default <D> void addGeckolibData(DataTicket<D> ticket, D data) { getDataMap().put(ticket, data); }
    default boolean hasGeckolibData(DataTicket<?> ticket) { return getDataMap().containsKey(ticket); }

    @SuppressWarnings("unchecked")
    default <D> D getGeckolibData(DataTicket<D> ticket) { return (D) getDataMap().get(ticket); }
}
