/*
 * Billing batch screen that keeps two lists aligned by index, the invoices and one answer text per
 * invoice, and shows them through an inline table model. Invoices arrive through exibirNotas,
 * either handed over or taken from the loaded batch. Sending first saves the batch, then asks
 * authorization for each invoice not yet authorized. Each invoice is replaced by the one returned,
 * and the message is recorded at the same index. screenToCurrentObject links every invoice to the
 * batch and gives the batch a copy of the list.
 */
package mentor.gui.frame.vendas.lotefaturamentonfe;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.LoteFaturamentoNFe;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import contato.swing.ContatoButton;
import contato.swing.ContatoTextField;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

import nfe.model.AuxRetornoSefaz;

/**
 * NF-e billing batch: the own invoices to send to the tax authority together. The invoice screen
 * hands its listed invoices over ("Emitir Notas"); "Enviar" sends each one not yet authorized
 * and shows the answer per invoice; the batch is saved with its invoices.
 */
public class LoteFaturamentoNFeFrame extends BasePanel {

    private final ContatoTextField txtDescricao = new ContatoTextField();
    private final List<NotaFiscalPropria> notas = new ArrayList<>();
    /**
     * Answers match notas by index; the list is empty until a send, and the table shows "" for any
     * row it does not reach.
     */
    private final List<String> retornos = new ArrayList<>();
    /**
     * Reads both lists directly, so every change to them must be followed by fireTableDataChanged.
     */
    private final AbstractTableModel modelo = new AbstractTableModel() {
        private final String[] colunas = {"Número", "Série", "Cliente", "Status", "Retorno"};

        public int getRowCount() {
            return notas.size();
        }

        public int getColumnCount() {
            return colunas.length;
        }

        @Override
        public String getColumnName(int c) {
            return colunas[c];
        }

        public Object getValueAt(int r, int c) {
            NotaFiscalPropria n = notas.get(r);
            switch (c) {
                case 0:
                    return n.getNumeroNota();
                case 1:
                    return n.getSerie();
                case 2:
                    // The customer appears through the table's default rendering of the billing
                    // unit.
                    return n.getUnidadeFatCliente();
                case 3:
                    return n.getStatus();
                default:
                    return r < retornos.size() ? retornos.get(r) : "";
            }
        }
    };

    public LoteFaturamentoNFeFrame() {
        setLayout(new BorderLayout());
        JPanel topo = new JPanel();
        topo.add(new JLabel("Descrição"));
        txtDescricao.setColumns(30);
        txtDescricao.setName("txtDescricao");
        topo.add(txtDescricao);
        ContatoButton enviar = new ContatoButton();
        enviar.setText("Enviar");
        enviar.setName("btnEnviarLote");
        enviar.setDontController();
        // Sending is wired to this button alone.
        enviar.addActionListener(e -> enviar());
        topo.add(enviar);
        add(topo, BorderLayout.NORTH);
        JTable tabela = new JTable(modelo);
        tabela.setName("tblNotasLote");
        add(new JScrollPane(tabela), BorderLayout.CENTER);
    }

    /** The invoices handed over by the invoice screen become the batch's invoices. */
    public void exibirNotas(List lista) {
        // Clearing the answers as well keeps old messages from attaching to the new invoices;
        // every element is cast, so a non-invoice throws ClassCastException.
        notas.clear();
        retornos.clear();
        for (Object o : lista) {
            notas.add((NotaFiscalPropria) o);
        }
        modelo.fireTableDataChanged();
    }

    private void enviar() {
        // An empty batch is neither saved nor sent.
        if (notas.isEmpty()) {
            DialogsHelper.showInfo("Nao existem notas no lote.");
            return;
        }
        // The batch is saved before any invoice is sent, and the saved instance becomes
        // currentObject, so every invoice below links to the persisted batch.
        screenToCurrentObject();
        LoteFaturamentoNFe lote = (LoteFaturamentoNFe) currentObject;
        lote = (LoteFaturamentoNFe) getDAO().saveOrUpdate(lote);
        currentObject = lote;
        retornos.clear();
        for (int i = 0; i < notas.size(); i++) {
            NotaFiscalPropria n = notas.get(i);
            n.setLoteFaturamentoNFe(lote);
            // Already authorized invoices are not sent again, but they still get an answer so the
            // indices stay aligned.
            if (n.getStatus() != null && EnumConstNFeStatus.isStatusAutorizada(n.getStatus())) {
                retornos.add("Ja autorizada");
                continue;
            }
            // The authorization request carries the invoice and the billing options in its
            // context.
            AuxRetornoSefaz r = CoreServiceFactory.getServiceSefazNFe().autorizarNFe(CoreRequestContext.newInstance()
                    .setAttribute("notaFiscal", n).setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento()));
            // The invoice returned in the answer replaces the one in the list, so the Status
            // column shows its new state.
            notas.set(i, (NotaFiscalPropria) r.getAuxiliar());
            // Exactly one answer is added per loop turn, so answer i belongs to invoice i.
            retornos.add(r.getMsgProcessada());
        }
        modelo.fireTableDataChanged();
        DialogsHelper.showInfo("Lote enviado.");
    }

    @Override
    public void currentObjectToScreen() {
        LoteFaturamentoNFe l = (LoteFaturamentoNFe) currentObject;
        if (l != null) {
            txtDescricao.setText(l.getDescricao());
            // exibirNotas also clears the answers, so a loaded batch shows none until it is sent.
            exibirNotas(l.getNotas());
        }
    }

    @Override
    public void screenToCurrentObject() {
        LoteFaturamentoNFe l = currentObject instanceof LoteFaturamentoNFe ? (LoteFaturamentoNFe) currentObject : new LoteFaturamentoNFe();
        l.setDescricao(txtDescricao.getText());
        // Every invoice points back to the batch before the batch gets the list.
        for (NotaFiscalPropria n : notas) {
            n.setLoteFaturamentoNFe(l);
        }
        // The batch gets its own list, not the screen's notas list itself.
        l.setNotas(new ArrayList<>(notas));
        // The registration date is set only once, on the first save.
        if (l.getDataCadastro() == null) {
            l.setDataCadastro(new Date());
        }
        currentObject = l;
    }

    @Override
    public void clearScreen() {
        txtDescricao.setText("");
        notas.clear();
        retornos.clear();
        // The model must be told, or it keeps showing the removed rows.
        modelo.fireTableDataChanged();
    }

    @Override
    public CoreBaseDAO getDAO() {
        // The DAO is looked up by entity name.
        return DAOResolver.get("LoteFaturamentoNFe");
    }
}
