package mentor.gui.frame.fiscal.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TicketEntradaItemNota;
import com.touchcomp.basementor.model.vo.TicketFiscalTerceiros;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.service.impl.ticketfiscalterceiros.ServiceTicketFiscalTerceirosImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosTicketsEntradaColumnModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.ItemNotaTerceirosTicketsEntradaTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener,
    ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete,
    ContatoCancel, ContatoBeforeEdit {

    private final ServiceTicketFiscalTerceirosImpl serviceTicketFiscalTerceirosImpl = (ServiceTicketFiscalTerceirosImpl) Context.get(ServiceTicketFiscalTerceirosImpl.class);

    private ContatoCheckBox chcInfVrCustoManual;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlNcmItem;
    private ContatoTable tblGradesProduto;
    private ContatoTable tblTicketsEntrada;
    private ContatoDoubleTextField txtValorCusto;

    private void preencherNcmAndCestItem() {
        Produto produto = getProduto();
        if (!this.isEquals(produto, null)) {
            pnlCestItem.setCurrentObject(produto.getCest());
            pnlNcmItem.setCurrentObject(produto.getNcm());

        } else {
            pnlCestItem.setCurrentObject(null);
            pnlNcmItem.setCurrentObject(null);
        }
        pnlCestItem.currentObjectToScreen();
        pnlNcmItem.currentObjectToScreen();
    }

    private void initTableTickets() {
        tblTicketsEntrada.setModel(new ItemNotaTerceirosTicketsEntradaTableModel(null));
        tblTicketsEntrada.setColumnModel(new ItemNotaTerceirosTicketsEntradaColumnModel());
        tblTicketsEntrada.setReadOnly();
    }

    private void addTickets() {
        List<TicketFiscalTerceiros> tickets = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTicketFiscalTerceiros());
        for (TicketFiscalTerceiros t : tickets) {
            preencherTicketFiscal(t);
        }
        tblTicketsEntrada.repaint();
    }

    // A ticket only fits when its lot matches the lot of one of the product grades
    private boolean verificarLoteFabricacaoTicket(TicketFiscalTerceiros t) {
        for (GradeItemNotaTerceiros grade : (List<GradeItemNotaTerceiros>) tblGradesProduto.getObjects()) {
            if (isEquals(grade.getLoteFabricacao(), t.getLoteFabricacao())) {
                return true;
            }
        }
        return false;
    }

    private boolean aindaNaoAdicionado(TicketFiscalTerceiros t) {
        List<TicketEntradaItemNota> ticketEntradaItemNota = tblTicketsEntrada.getObjects();
        for (TicketEntradaItemNota item: ticketEntradaItemNota) {
            if (this.isEquals(t, item.getTicketEntrada())) {
                return false;
            }
        }
        return true;
    }

    private void removerTickets() {
        tblTicketsEntrada.deleteSelectedRowsFromStandardTableModel();
    }

    private void pesquisarTicketFiscalEntradaLote(final int rowIndex) {
        tblTicketsEntrada.clear();
        GradeItemNotaTerceiros s = (GradeItemNotaTerceiros) tblGradesProduto.getObject(rowIndex);
        if (s.getLoteFabricacao() != null && s.getLoteFabricacao().getIdentificador() != null && s.getLoteFabricacao().getIdentificador() > 0L) {
            preencherTicketFiscal(serviceTicketFiscalTerceirosImpl.pesquisarTicketFiscalTerceirosPorLoteFabricacao(s.getLoteFabricacao()));
            tblTicketsEntrada.repaint();
        }
    }

    private void preencherTicketFiscal(TicketFiscalTerceiros ticketFiscalTerceiros) {
        if (ticketFiscalTerceiros != null && aindaNaoAdicionado(ticketFiscalTerceiros) && verificarLoteFabricacaoTicket(ticketFiscalTerceiros)) {
            TicketEntradaItemNota item = new TicketEntradaItemNota();
            item.setTicketEntrada(ticketFiscalTerceiros);
            tblTicketsEntrada.addRow(item);
        }
    }

    private UnidadeFederativa getUfOrigem() {
        return getUfPrestacaoOrigem() != null ? getUfPrestacaoOrigem() : StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf();
    }

    private void habilitarDesabilitarValorCusto() {
        if (chcInfVrCustoManual.isSelected()) {
            txtValorCusto.setReadWrite();
            txtValorCusto.setEnabled(true);
        } else {
            txtValorCusto.setReadOnly();
            txtValorCusto.setEnabled(false);
        }
    }
}
