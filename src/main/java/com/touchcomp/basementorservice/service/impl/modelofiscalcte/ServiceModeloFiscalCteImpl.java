/*
 * Lists the CT-e fiscal models of an operation nature, keeping those whose CFOP fits the route and
 * placing models without a CFOP last.
 */
package com.touchcomp.basementorservice.service.impl.modelofiscalcte;

import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloFiscalCte;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.ArrayList;
import java.util.List;

/**
 * Fiscal models of a CT-e: those of its operation nature whose CFOP fits the route (5xxx when
 * the service starts and ends in the same state, 6xxx between states, 7xxx abroad). Models with
 * no CFOP fit any route and come after the fitting ones.
 */
public class ServiceModeloFiscalCteImpl {

    public List procurarModelosFiscaisCTE(NaturezaOperacao natureza, RemetenteDestinatarioFrete remDest, Pessoa expedidor,
            Pessoa recebedor, UnidadeFatCliente tomador, Short tipoOperacaoCte, Empresa empresa) {
        List<ModeloFiscalCte> modelos = ServiceTx.list("from ModeloFiscalCte m where m.naturezaOperacao = :nat order by m.identificador",
                "nat", natureza);
        // The start state comes from the shipper, then from the sender's city, then from the
        // company's own person.
        UnidadeFederativa inicio = uf(expedidor);
        if (inicio == null && remDest != null && remDest.getPessoaRemetente() != null && remDest.getPessoaRemetente().getEndereco() != null) {
            inicio = uf(remDest.getPessoaRemetente().getEndereco().getCidade());
        }
        if (inicio == null && empresa != null) {
            inicio = uf(empresa.getPessoa());
        }
        // The end state comes from the receiver, then from the addressee, then from the service
        // taker's person.
        UnidadeFederativa fim = uf(recebedor);
        if (fim == null && remDest != null) {
            fim = uf(remDest.getPessoaDestinatario());
        }
        if (fim == null && tomador != null) {
            fim = uf(tomador.getPessoa());
        }
        // Equal states give 5. Different states with known, different countries give 7. Otherwise
        // the digit is 6. For example, two states of the same country give 6, so a CFOP 6353 is
        // kept and 5353 is dropped. With either state unknown the digit is null.
        String digito = inicio == null || fim == null ? null
                : inicio.equals(fim) ? "5" : inicio.getPais() != null && fim.getPais() != null && !inicio.getPais().equals(fim.getPais()) ? "7" : "6";
        List<ModeloFiscalCte> ret = new ArrayList<>();
        List<ModeloFiscalCte> semCfop = new ArrayList<>();
        for (ModeloFiscalCte m : modelos) {
            String cfop = m.getCfop() != null ? m.getCfop().getCodigo() : null;
            if (cfop == null || cfop.isEmpty()) {
                semCfop.add(m);
            } else if (digito == null || cfop.startsWith(digito)) {
                ret.add(m);
            }
        }
        // Both groups keep the identifier order of the query.
        ret.addAll(semCfop);
        return ret;
    }

    private static UnidadeFederativa uf(Pessoa p) {
        // Any missing link in person, address or city yields null rather than an error.
        return p != null && p.getEndereco() != null ? uf(p.getEndereco().getCidade()) : null;
    }

    private static UnidadeFederativa uf(Cidade c) {
        return c != null ? c.getUf() : null;
    }
}
