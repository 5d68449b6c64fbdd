/*
 * Holds order logic: a total per situation group, delegated to the order DAO, and the stock
 * reservation pass. That pass marks each grade for reservation or not and records purchase needs
 * on the order. It changes only the in-memory order and its needs collection; saving is left to
 * the caller.
 */
package com.touchcomp.basementorservice.service.impl.pedido;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoReservaEstPedido;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoCarregQtdeVlr;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldoQtde;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.GrupoDeSituacoes;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NecessidadeCompra;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.SituacaoNecessidadeCompra;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorservice.service.interfaces.ServiceSaldoEstoque;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;
import java.util.Iterator;

import mentor.dao.DAOFactory;

/**
 * Order rules that run on the server side of a save: totals by situation group and the stock
 * reservation with its purchase needs.
 */
public class ServicePedidoImpl {

    public Double findTotalPedidosPorGrupoSituacao(GrupoDeSituacoes grupo, Long idPessoa) {
        return DAOFactory.getInstance().getPedidoDAO().findTotalPedidosPorGrupoSituacao(grupo, idPessoa);
    }

    /**
     * Reserves the order's grades in the reservation stock centre. A grade whose balance covers
     * its converted quantity is reserved; a short one is reserved only when the type allows a
     * partial reservation, gets a purchase need for the missing quantity when needs are to be
     * created, and, with BLOQUEAR_CASO_QTD_INSUFICIENTE, moves the order to the need situation.
     */
    public void reservarGerarNecCompra(Pedido pedido, EnumConstantsMentorSimNao criarNecessidade, SituacaoPedidos sitPedidoNecessidade,
            Usuario usuario, CentroCusto centroCusto, SituacaoNecessidadeCompra sitNecessidade, CentroEstoque centroEstoqueReserva,
            EnumConstOpFatTipoReservaEstPedido tipoReserva) {
        // Only orders with reservation flag 1 are processed; anything else, null included, leaves
        // the order untouched.
        if (pedido.getReservarEstoque() == null || pedido.getReservarEstoque() != 1) {
            return;
        }
        // The order's own reservation centre takes precedence over the one passed in.
        CentroEstoque centro = pedido.getCentroEstoqueReserva() != null ? pedido.getCentroEstoqueReserva() : centroEstoqueReserva;
        ServiceSaldoEstoque saldos = Context.get(ServiceSaldoEstoque.class);
        boolean criarNec = EnumConstantsMentorSimNao.SIM.equals(criarNecessidade);
        // Drops needs without an identifier before recalculating, so running the pass again does
        // not accumulate unsaved needs; needs that have an identifier stay.
        for (Iterator<NecessidadeCompra> it = pedido.getNecessidadesCompra().iterator(); it.hasNext();) {
            if (it.next().getIdentificador() == null) {
                it.remove();
            }
        }
        boolean faltou = false;
        for (ItemPedido item : pedido.getItemPedido()) {
            // A missing conversion factor counts as 1.
            double fator = item.getFatorConversao() != null ? item.getFatorConversao() : 1.0;
            for (GradeItemPedido g : item.getGradeItemPedido()) {
                // Converts the quantity to stock units, a missing quantity counting as 0: 3 boxes
                // with factor 12 need 36.
                double qtd = (g.getQuantidade() != null ? g.getQuantidade() : 0.0) * fator;
                // Reads the balance for the product's grade in the chosen centre as of now,
                // quantities only, with no lot filter.
                double saldo = saldos.findSaldoGradeCentroEstoqueLote(item.getProduto(), g.getGradeCor(), new Date(), pedido.getEmpresa(),
                        null, centro, EnumConstSaldoEstTipoSaldo.TIPO_SALDO_PRODUTO, EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_TUDO,
                        EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD, null, null, null).getQuantidade();
                // A covered grade is reserved and needs nothing else.
                if (saldo >= qtd) {
                    g.setReservarEstoque((short) 1);
                    continue;
                }
                faltou = true;
                // A short grade is still marked for reservation only with
                // RESERVAR_SOMENTE_QTD_DISPONIVEL and a positive balance; a zero or negative
                // balance never is.
                g.setReservarEstoque(tipoReserva == EnumConstOpFatTipoReservaEstPedido.RESERVAR_SOMENTE_QTD_DISPONIVEL && saldo > 0 ? (short) 1 : (short) 0);
                if (criarNec) {
                    NecessidadeCompra n = new NecessidadeCompra();
                    n.setPedido(pedido);
                    n.setGradeCor(g.getGradeCor());
                    // The missing quantity is the need minus the balance, with a negative balance
                    // counted as 0: need 36 and balance 20 give 16, balance -5 gives 36.
                    n.setQuantidadeAdicional(qtd - Math.max(saldo, 0.0));
                    n.setSituacaoNecessidadeCompra(sitNecessidade);
                    n.setCentroCusto(centroCusto);
                    n.setUsuario(usuario);
                    n.setDataCadastro(new Date());
                    pedido.getNecessidadesCompra().add(n);
                }
            }
        }
        // Switches situation only when the order is not already in the need situation, so its
        // saved previous situation is not overwritten by a second run.
        if (faltou && tipoReserva == EnumConstOpFatTipoReservaEstPedido.BLOQUEAR_CASO_QTD_INSUFICIENTE && sitPedidoNecessidade != null
                && !sitPedidoNecessidade.equals(pedido.getSituacaoPedido())) {
            // Keeps the current situation as the previous one before switching.
            pedido.setSituacaoPedAnt(pedido.getSituacaoPedido());
            pedido.setSituacaoPedido(sitPedidoNecessidade);
        }
    }
}
