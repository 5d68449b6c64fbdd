/*
 * Wraps a product in a small data object whose methods answer questions about its units of measure
 * and its PIS/COFINS revenue nature. build creates a new wrapper on each call, and nothing is
 * cached.
 */
package com.touchcomp.basementorservice.helpers.impl.produto;

import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.NaturezaReceitaPisCofins;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions about a product.
 */
public class HelperProduto {

    public ProdutoDados build(Produto produto) {
        return new ProdutoDados(produto);
    }

    public static class ProdutoDados {

        private final Produto produto;

        ProdutoDados(Produto produto) {
            // The product is kept as given and the methods below read it directly, so they need it
            // to be non-null.
            this.produto = produto;
        }

        /** The product's active units of measure (conversion units). */
        public List<ItemUnidadeMedida> getItensUnidMedidasAtivoUnProd() {
            List<ItemUnidadeMedida> ativos = new ArrayList<>();
            for (ItemUnidadeMedida i : produto.getItemUnidadeMedida()) {
                // A null active flag counts as active; only an explicit value other than 1
                // excludes the unit.
                if (i.getAtivo() == null || i.getAtivo() == 1) {
                    ativos.add(i);
                }
            }
            return ativos;
        }

        /**
         * The product's PIS/COFINS revenue nature, which applies only to incidences of exempt,
         * suspended or zero-rate revenue (the incidence says so); null otherwise.
         */
        public NaturezaReceitaPisCofins getNaturezaReceitaPisCofins(IncidenciaPisCofins incidencia) {
            // Null, blank or "0" means the incidence takes no revenue nature; any other text
            // returns the product's.
            if (incidencia == null || incidencia.getReceitaIsentaSuspensaoAliqZero() == null
                    || incidencia.getReceitaIsentaSuspensaoAliqZero().trim().isEmpty()
                    || incidencia.getReceitaIsentaSuspensaoAliqZero().equals("0")) {
                return null;
            }
            return produto.getNaturezaReceitaPisCofins();
        }
    }
}
