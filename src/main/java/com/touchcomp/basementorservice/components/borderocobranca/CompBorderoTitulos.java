/*
 * Builds a bordereau with one item per title; each item records the title's previous wallet before
 * the title moves to the destination wallet. Nothing is persisted, but the titles passed in are
 * changed in place, so discarding the bordereau leaves them pointing at the destination.
 */
package com.touchcomp.basementorservice.components.borderocobranca;

import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ItemBorderoCobranca;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompBorderoTitulos {

    /**
     * Builds an unsaved collection bordereau moving the given titles from the origin wallet to the
     * destination wallet, one item a title, for the company. The titles' wallet becomes the
     * destination one, so the boletos are issued by the bank of that wallet.
     */
    public BorderoTitulos criarBordero(CarteiraCobranca carteiraOrigem, CarteiraCobranca carteiraDestino, Empresa empresa,
            List<Titulo> titulos) {
        BorderoTitulos bordero = new BorderoTitulos();
        bordero.setEmpresa(empresa);
        // The registration date and the bordereau date are both the current moment, from two
        // separate Date instances.
        bordero.setDataCadastro(new Date());
        bordero.setDataBordero(new Date());
        bordero.setCarteiraCobrancaOrigem(carteiraOrigem);
        bordero.setCarteiraCobrancaDestino(carteiraDestino);
        List<ItemBorderoCobranca> itens = new ArrayList<>();
        // A null list yields a bordereau with an empty item list, not a null one.
        if (titulos != null) {
            for (Titulo t : titulos) {
                ItemBorderoCobranca item = new ItemBorderoCobranca();
                item.setTitulo(t);
                item.setBorderoTitulos(bordero);
                // The previous wallet must be read before the next line reassigns the title;
                // swapping the two lines would store the destination as the previous wallet.
                item.setCarteiraCobrancaAnterior(t.getCarteiraCobranca());
                t.setCarteiraCobranca(carteiraDestino);
                itens.add(item);
            }
        }
        bordero.setItemBorderoCobranca(itens);
        return bordero;
    }
}
