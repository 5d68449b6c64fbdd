/*
 * Creates RPS service lines from registered services. The one-argument buildItem makes a line of
 * quantity 1 at the service's price. The two-argument variant also copies the price of a line the
 * RPS already holds for that service. buildItens makes lines only for services found neither on
 * the RPS nor among its own new lines. Matching relies on the services' equals, through find.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.ItemServicoRPS;
import com.touchcomp.basementor.model.vo.ItemServicoRPSRPS;
import java.util.ArrayList;
import java.util.List;

/**
 * Service items of an RPS built from the registered service items: quantity 1 at the item's unit
 * price.
 */
public class UtilityRpsNFSe {

    public ItemServicoRPSRPS buildItem(ItemServicoRPS item) {
        ItemServicoRPSRPS i = new ItemServicoRPSRPS();
        i.setItemServicoRPS(item);
        i.setQuantidade(1.0);
        i.setValorUnitario(item.getValorUnitario() != null ? item.getValorUnitario() : 0.0);
        // Since quantity is fixed at 1, the value equals the unit price; a null price gives 0.
        i.setValor(i.getQuantidade() * i.getValorUnitario());
        return i;
    }

    /**
     * A new line for the service; when the RPS already has a line for it, the new one takes that
     * line's unit price, so the same service is not billed at two prices.
     */
    public ItemServicoRPSRPS buildItem(ItemServicoRPS item, List itensRps) {
        ItemServicoRPSRPS novo = buildItem(item);
        ItemServicoRPSRPS existente = find(item, itensRps);
        if (existente != null && existente.getValorUnitario() != null) {
            novo.setValorUnitario(existente.getValorUnitario());
            // The value is recomputed so it follows the copied price.
            novo.setValor(novo.getQuantidade() * novo.getValorUnitario());
        }
        return novo;
    }

    /**
     * New lines for the chosen services that the RPS does not hold yet.
     */
    public List<ItemServicoRPSRPS> buildItens(List itens, List itensRps) {
        List<ItemServicoRPSRPS> novos = new ArrayList<>();
        if (itens == null) {
            return novos;
        }
        for (Object o : itens) {
            ItemServicoRPS item = (ItemServicoRPS) o;
            // Checking novos too stops a service chosen twice from getting two lines.
            if (find(item, itensRps) == null && find(item, novos) == null) {
                novos.add(buildItem(item));
            }
        }
        return novos;
    }

    private ItemServicoRPSRPS find(ItemServicoRPS item, List itensRps) {
        if (itensRps != null) {
            for (Object o : itensRps) {
                // Every element must be an ItemServicoRPSRPS or the cast fails; the first match
                // wins.
                ItemServicoRPSRPS i = (ItemServicoRPSRPS) o;
                if (item.equals(i.getItemServicoRPS())) {
                    return i;
                }
            }
        }
        return null;
    }
}
