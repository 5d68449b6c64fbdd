/*
 * Builds and saves an own invoice from an order and one of its expeditions, then links the
 * expedition to it, informs the user and returns the order freshly reloaded. The guards come
 * first: a missing expedition, or one already invoiced, stops the run before anything is written.
 * The invoice number is the highest number the company already used in the fixed series, plus one.
 * Items and grade quantities are copied from the order. The invoice is saved before the expedition
 * because the expedition must point at the saved instance.
 */
package mentor.utilities.faturamentonfe;

import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.Date;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;

import mentorcore.exceptions.ExceptionService;

/**
 * Invoicing of orders: the own invoice (NF-e) of an order's expedition, numbered after the last
 * invoice of the company in its series, with the order's client, nature, payment condition and
 * items (each grade with its quantity); the expedition is linked to it. Sending it to the tax
 * authority is done from the invoice batch (lote de faturamento) screen.
 */
public class FaturamentoNFeUtilities {

    /**
     * Every invoice built here uses this series, and the next number is counted within it alone.
     */
    public static final String SERIE_PADRAO = "1";

    public static Pedido faturarEnviarPedidoAbrirTelaLote(Pedido pedido, Expedicao expedicao) throws ExceptionService {
        // The order is read without a null check, so it must be given.
        if (expedicao == null) {
            throw new ExceptionService("O pedido não possui expedição a faturar.");
        }
        if (expedicao.getNotaFiscalPropria() != null) {
            throw new ExceptionService("A expedição " + expedicao.getIdentificador() + " já foi faturada.");
        }
        NotaFiscalPropria nf = new NotaFiscalPropria();
        nf.setEmpresa(pedido.getEmpresa());
        nf.setSerie(SERIE_PADRAO);
        // The maximum is taken per company and series; with no invoice yet it is null and
        // numbering starts at 1, and a last number of 57 gives 58.
        Integer ultimo = (Integer) ServiceTx.unique("select max(n.numeroNota) from NotaFiscalPropria n where n.empresa = :empresa and n.serie = :serie",
                "empresa", pedido.getEmpresa(), "serie", SERIE_PADRAO);
        nf.setNumeroNota(ultimo != null ? ultimo + 1 : 1);
        nf.setDataEmissaoNota(new Date());
        nf.setDataEntradaSaida(new Date());
        nf.setUnidadeFatCliente(pedido.getUnidadeFatCliente());
        nf.setNaturezaOperacao(pedido.getNaturezaOperacao());
        nf.setCondicaoPagamento(pedido.getCondicoesPagamento());
        nf.setExpedicao(expedicao);
        nf.setStatus((short) 0);
        // Item numbers run 1, 2, 3 in the order in which the order's item list yields its items.
        int nr = 1;
        for (ItemPedido ip : pedido.getItemPedido()) {
            ItemNotaFiscalPropria it = new ItemNotaFiscalPropria();
            it.setNotaFiscalPropria(nf);
            it.setNumeroItem(nr++);
            it.setProduto(ip.getProduto());
            it.setModeloFiscal(ip.getModeloFiscal());
            // The total quantity and product value are taken from the order item as they are; they
            // are not recomputed from the grades copied below.
            it.setQuantidadeTotal(ip.getQuantidadeTotal());
            it.setValorUnitario(ip.getValorUnitario());
            it.setVrProduto(ip.getValorTotal());
            // Each grade keeps its colour and quantity, with movimentacaoFisica set to 1, and is
            // attached both ways, to the item and the item's list.
            for (GradeItemPedido g : ip.getGradeItemPedido()) {
                GradeItemNotaFiscalPropria gn = new GradeItemNotaFiscalPropria();
                gn.setItemNotaFiscalPropria(it);
                gn.setGradeCor(g.getGradeCor());
                gn.setQuantidade(g.getQuantidade());
                gn.setMovimentacaoFisica((short) 1);
                it.getGradesNotaFiscalPropria().add(gn);
            }
            nf.getItensNotaPropria().add(it);
        }
        // The returned instance replaces the local one, so the expedition is linked to the
        // persisted invoice rather than the unsaved object.
        nf = ServiceTx.save(nf);
        expedicao.setNotaFiscalPropria(nf);
        ServiceTx.save(expedicao);
        DialogsHelper.showInfo("Gerada a nota fiscal " + nf.getNumeroNota() + " série " + nf.getSerie()
                + ". Envie-a à SEFAZ pelo lote de faturamento de NF-e.");
        // The order is reloaded through its DAO so the caller gets its state after the save, not
        // the instance passed in.
        return (Pedido) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getPedidoDAO(), pedido.getIdentificador());
    }
}
