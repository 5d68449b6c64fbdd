/*
 * Sub-panel of the order screen that shows one LogPedido at a time, as a header line (date, user,
 * situation) and an editable note. The toolbar drives newAction, and the order screen must call
 * setSituacaoPedidos first so that new logs carry the order's current situation. The static
 * novoLogPedidosAvaliarObrigSituacao works on the order's log list alone: it appends a change log
 * whenever the situation moved and refuses the save while a situation that requires a note lacks
 * one.
 */
package mentor.gui.frame.vendas.pedido.logpedido;

import com.touchcomp.basementor.model.vo.LogPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoToolbarItens;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;

/**
 * Logs and notes of an order (tab "Logs/OBS" of the order screen): each log has its date, user,
 * the order situation at the time and a note. A new log takes the situation chosen on the order;
 * the logs are saved with the order.
 */
public class SubLogPedidoFrame extends BasePanel implements ContatoControllerSubResourceInterface {

    /**
     * Built with this panel, so the toolbar's actions call back into newAction and the other
     * action methods.
     */
    private final ContatoToolbarItens toolbar;
    private final JLabel lblDados = new JLabel(" ");
    private final ContatoTextArea txtObservacao = new ContatoTextArea();
    private SituacaoPedidos situacaoPedidos;

    public SubLogPedidoFrame() {
        toolbar = new ContatoToolbarItens(this);
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        // With gridx fixed at 0 and gridy left relative, each added component goes one row below
        // the previous one.
        c.gridx = 0;
        add(toolbar, c);
        add(lblDados, c);
        add(new JLabel("Observação"), c);
        // Set after the other adds so that only the note area fills and takes the extra space.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        txtObservacao.setRows(6);
        add(new JScrollPane(txtObservacao), c);
    }

    /**
     * Before the order is saved: when its situation differs from that of its last log, a log of
     * the change is added; a situation that demands a note refuses the save while the log of it
     * has none.
     */
    public static void novoLogPedidosAvaliarObrigSituacao(Pedido pedido, SituacaoPedidos situacao) throws ExceptionService {
        if (situacao == null) {
            return;
        }
        List<LogPedido> logs = pedido.getLogsPedido();
        // The last log in list order is taken as the current one.
        LogPedido ultimo = logs.isEmpty() ? null : logs.get(logs.size() - 1);
        // A log is appended only when there is none or the situation differs from the last log's.
        // For example, moving from A to B appends one; saving again with B appends nothing.
        if (ultimo == null || !situacao.equals(ultimo.getSituacaoPedidos())) {
            ultimo = novoLog(situacao);
            ultimo.setObservacao("Situação alterada para " + situacao + ".");
            ultimo.setPedido(pedido);
            logs.add(ultimo);
        }
        // When the situation requires a note, a null note or the automatic text counts as none.
        // The change log is already in the list when this throws, so later saves keep failing
        // until a log with a typed note is added after it; a typed note that starts with the
        // automatic prefix is refused too.
        if (situacao.getObrigarObservacaoLog() != null && situacao.getObrigarObservacaoLog() == 1
                && (ultimo.getObservacao() == null || ultimo.getObservacao().startsWith("Situação alterada para "))) {
            throw new ExceptionService("A situação " + situacao + " exige uma observação: informe-a na aba Logs/OBS.");
        }
    }

    /**
     * Stamps the current date and the logged-in user.
     */
    private static LogPedido novoLog(SituacaoPedidos situacao) {
        LogPedido log = new LogPedido();
        log.setDataLog(new Date());
        log.setUsuario(StaticObjects.getUsuario());
        log.setSituacaoPedidos(situacao);
        return log;
    }

    public void setSituacaoPedidos(SituacaoPedidos situacaoPedidos) {
        this.situacaoPedidos = situacaoPedidos;
    }

    @Override
    public void newAction() {
        // The new log takes whatever situation was last set through setSituacaoPedidos, which may
        // be null.
        setCurrentObject(novoLog(situacaoPedidos));
        clearScreen();
        currentObjectToScreen();
    }

    /**
     * The toolbar's confirm, edit, delete and cancel do nothing in this panel.
     */
    @Override
    public void confirmAction() {
    }

    @Override
    public void editAction() {
    }

    @Override
    public void deleteAction() {
    }

    @Override
    public void cancelAction() {
    }

    @Override
    public void currentObjectToScreen() {
        LogPedido log = (LogPedido) getCurrentObject();
        if (log == null) {
            return;
        }
        // Builds a header such as "05/03/2024 14:30 - user - Situação: situation", with any
        // missing part left empty.
        lblDados.setText((log.getDataLog() != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm").format(log.getDataLog()) : "")
                + " - " + (log.getUsuario() != null ? log.getUsuario() : "") + " - Situação: " + (log.getSituacaoPedidos() != null ? log.getSituacaoPedidos() : ""));
        txtObservacao.setText(log.getObservacao());
    }

    @Override
    public void screenToCurrentObject() {
        LogPedido log = (LogPedido) getCurrentObject();
        if (log == null) {
            // Without a current log, one is created so that the typed note is not lost.
            log = novoLog(situacaoPedidos);
            setCurrentObject(log);
        }
        log.setObservacao(txtObservacao.getText());
    }

    @Override
    public void clearScreen() {
        lblDados.setText(" ");
        txtObservacao.setText(null);
    }

    @Override
    public boolean isValidBeforeSave() {
        LogPedido log = (LogPedido) getCurrentObject();
        // A missing log or a note without data per isStrWithData blocks the save.
        if (log == null || !isStrWithData(log.getObservacao())) {
            DialogsHelper.showError("Informe a observação do log.");
            return false;
        }
        return true;
    }

    @Override
    public void getFirstFocus() {
        txtObservacao.requestFocus();
    }
}
