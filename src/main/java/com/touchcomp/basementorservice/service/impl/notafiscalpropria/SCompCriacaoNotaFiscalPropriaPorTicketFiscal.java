/*
 * Nothing is saved here. The method validates the ticket, runs one query for the highest note
 * number of the company and series, and, only when no order supplies a price, consults the price
 * table. It then returns an unsaved invoice already linked both ways to the ticket. Validation
 * failures throw ExceptionInvalidData before any invoice object is built. The note number is the
 * maximum at the time of the call plus one.
 */
package com.touchcomp.basementorservice.service.impl.notafiscalpropria;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemTicketFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.OpcoesTicketFiscal;
import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import com.touchcomp.basementor.model.vo.TabelaPrecoBaseProduto;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.impl.tabelaprecos.ServiceCalcTabelaPrecosImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;

/**
 * Own invoice (NF-e) of a closed fiscal ticket, ready to be reviewed and saved on the invoice
 * screen: the ticket's client, company and series, one item of the ticket's product with the net
 * weight as quantity, priced as the first order the ticket serves (else by the price table), the
 * ticket's stock movement as the item's grades, and the ticket linked to it.
 */
public class SCompCriacaoNotaFiscalPropriaPorTicketFiscal {

    public NotaFiscalPropria criarNotaFiscalPorTicketFiscal(TicketFiscal ticket, OpcoesFaturamento opcoesFaturamento, OpcoesTicketFiscal opcoesTicketFiscal,
            Object empresaContabil, Object opcoesImpostos, OpcoesFinanceiras opcoesFinanceiras, Object opcoesContabeis) {
        // Only status 1 passes; null and every other value throw.
        if (ticket.getStatus() == null || ticket.getStatus() != 1) {
            throw new ExceptionInvalidData("Somente ticket fiscal fechado gera nota fiscal.");
        }
        // For example, a total of 30000 and a vehicle weight of 12000 give 18000 when no net total
        // is stored.
        double liquido = ticket.getPesoLiquidoTotal() != null ? ticket.getPesoLiquidoTotal() : ticket.getPesoTotal() - ticket.getPesoVeiculo();
        if (liquido <= 0) {
            throw new ExceptionInvalidData("O ticket fiscal não possui peso líquido.");
        }
        Double valorUnitario = null;
        // The first linked order that has an item sets the price, and later orders are not read.
        for (PedidoTicketFiscal p : ticket.getPedidoTicketFiscal()) {
            if (p.getGradeItemPedido() != null && p.getGradeItemPedido().getItemPedido() != null) {
                valorUnitario = p.getGradeItemPedido().getItemPedido().getValorUnitario();
                break;
            }
        }
        if (valorUnitario == null) {
            // The price is looked up for today's date and the ticket's company.
            TabelaPrecoBaseProduto preco = Context.get(ServiceCalcTabelaPrecosImpl.class).findPrecoProduto(ticket.getProduto(), new Date(), ticket.getEmpresa());
            if (preco == null) {
                throw new ExceptionInvalidData("Produto sem pedido vinculado e sem preço na tabela de preços: " + ticket.getProduto());
            }
            valorUnitario = preco.getValorVenda();
        }
        NotaFiscalPropria nf = new NotaFiscalPropria();
        nf.setEmpresa(ticket.getEmpresa());
        String serie = ticket.getNaturezaOperacaoTicketFiscal() != null && ticket.getNaturezaOperacaoTicketFiscal().getSerie() != null
                ? ticket.getNaturezaOperacaoTicketFiscal().getSerie() : "1";
        nf.setSerie(serie);
        // The maximum is taken per company and series; when no note exists yet, it is null and
        // numbering starts at 1.
        Integer ultimo = (Integer) ServiceTx.unique("select max(n.numeroNota) from NotaFiscalPropria n where n.empresa = :empresa and n.serie = :serie",
                "empresa", ticket.getEmpresa(), "serie", serie);
        nf.setNumeroNota(ultimo != null ? ultimo + 1 : 1);
        nf.setDataEmissaoNota(new Date());
        nf.setDataEntradaSaida(new Date());
        nf.setUnidadeFatCliente(ticket.getUnidadeFatCliente());
        nf.setStatus((short) 0);
        ItemNotaFiscalPropria it = new ItemNotaFiscalPropria();
        it.setNotaFiscalPropria(nf);
        it.setNumeroItem(1);
        it.setProduto(ticket.getProduto());
        it.setQuantidadeTotal(liquido);
        it.setValorUnitario(valorUnitario);
        // Rounded to cents: 1000.5 × 2.333 = 2334.1665, times 100 is 233416.65, which rounds to
        // 233417, giving 2334.17.
        it.setVrProduto(Math.round(liquido * valorUnitario * 100.0) / 100.0);
        it.setCentroEstoque(ticket.getCentroEstoque());
        // One invoice grade is copied from each ticket grade, with the same color grade, lot,
        // stock center and quantity.
        for (GradeItemTicketFiscal g : ticket.getGradeItemTicketFiscal()) {
            GradeItemNotaFiscalPropria gn = new GradeItemNotaFiscalPropria();
            gn.setItemNotaFiscalPropria(it);
            gn.setGradeCor(g.getGradeCor());
            gn.setLoteFabricacao(g.getLoteFabricacao());
            gn.setCentroEstoque(g.getCentroEstoque());
            gn.setQuantidade(g.getQuantidade());
            // A missing physical-movement flag is set to 1.
            gn.setMovimentacaoFisica(g.getMovimentacaoFisica() != null ? g.getMovimentacaoFisica() : (short) 1);
            it.getGradesNotaFiscalPropria().add(gn);
        }
        nf.getItensNotaPropria().add(it);
        // Both sides of the link are set so that the ticket and the invoice refer to each other
        // before either is saved.
        ticket.setNotaFiscalPropria(nf);
        nf.getTicketsFiscal().add(ticket);
        return nf;
    }
}
