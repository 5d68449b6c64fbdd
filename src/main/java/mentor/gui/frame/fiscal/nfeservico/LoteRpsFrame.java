/*
 * Edits one LoteRps held in currentObject. createRpsLote builds a new open batch from the chosen
 * RPS, and currentObjectToScreen and screenToCurrentObject copy it to and from the header fields
 * and the RPS table. confirmAction saves the batch and links each RPS to it. Rows taken out with
 * the remove button are gathered in rpsRemovidos until the next save, which unlinks them. Sending
 * and querying go through SCompTransmissaoRPS one RPS at a time. Sending needs a saved batch, and
 * the remove button, sending and deletion all refuse a batch already sent.
 */
package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.constants.enums.modelorps.EnumConstStatusRPS;
import com.touchcomp.basementor.model.vo.LoteRps;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementorclientwebservices.nfse.model.ret.NFSeResultConsulta;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.impl.rps.SCompTransmissaoRPS;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.tools.DateUtil;

/**
 * Batches of RPS sent to the city's NFS-e service. A batch is created from the RPS screen
 * ("Emitir RPS") with the chosen RPS, saved here and then sent: each RPS gets its NFS-e number
 * and becomes authorized. The batch can be queried again at the service.
 */
public class LoteRpsFrame extends BasePanel {

    /**
     * Status values kept in the batch; any status other than STATUS_ENVIADO, null included, is
     * shown as "Aberto".
     */
    private static final short STATUS_ABERTO = 0;
    private static final short STATUS_ENVIADO = 1;

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoDateTextField txtDataCadastro = new ContatoDateTextField();
    private final ContatoDateTextField txtDataEnvio = new ContatoDateTextField();
    private final ContatoTextField txtProtocolo = new ContatoTextField();
    private final ContatoTextField txtStatus = new ContatoTextField();
    private final ContatoTable tblRps = new ContatoTable();
    private final ContatoButton btnEnviar = new ContatoButton();
    private final ContatoButton btnConsultar = new ContatoButton();
    private final ContatoButton btnRemover = new ContatoButton();
    /**
     * RPS taken out of the table since the batch was last loaded, created or saved; confirmAction
     * unlinks the persisted ones among them and then empties the list.
     */
    private List rpsRemovidos = new ArrayList();

    public LoteRpsFrame() {
        setLayout(new BorderLayout());
        JPanel cab = new JPanel(new FlowLayout(FlowLayout.LEFT));
        cab.add(new JLabel("Identificador"));
        cab.add(txtIdentificador);
        cab.add(new JLabel("Cadastro"));
        cab.add(txtDataCadastro);
        cab.add(new JLabel("Envio"));
        cab.add(txtDataEnvio);
        cab.add(new JLabel("Protocolo"));
        txtProtocolo.setColuns(15);
        cab.add(txtProtocolo);
        cab.add(new JLabel("Situação"));
        txtStatus.setColuns(10);
        cab.add(txtStatus);
        txtIdentificador.setReadOnly();
        txtDataCadastro.setReadOnly();
        txtDataEnvio.setReadOnly();
        txtProtocolo.setReadOnly();
        txtStatus.setReadOnly();
        add(cab, BorderLayout.NORTH);
        // Each row is an Rps, and the column titles come from the nomes array; no cell can be
        // edited.
        tblRps.setModel(new StandardTableModel(new ArrayList()) {
            private final String[] nomes = {"RPS", "Série", "Emissão", "Tomador", "Valor Serviço", "NFS-e", "Situação"};

            @Override
            public int getColumnCount() {
                return nomes.length;
            }

            @Override
            public String getColumnName(int c) {
                return nomes[c];
            }

            @Override
            public boolean isCellEditable(int r, int c) {
                return false;
            }

            @Override
            public Object getValueAt(int r, int c) {
                // Any column past index 5 falls to the default and shows the situation computed by
                // getSituacaoRps.
                Rps rps = (Rps) getObject(r);
                switch (c) {
                    case 0:
                        return rps.getNumero();
                    case 1:
                        return rps.getSerie();
                    case 2:
                        return DateUtil.dateToStr(rps.getDataEmissao());
                    case 3:
                        // The tomador's name is shown only when the unit, the tomador and its
                        // person are all present; otherwise the cell is empty.
                        return rps.getUnidadeTomPrestRPS() != null && rps.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null
                                && rps.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa() != null
                                ? rps.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa().getNome() : null;
                    case 4:
                        // The service value is formatted with two decimals.
                        return ContatoFormatUtil.formataNumero(rps.getValorServico(), 2);
                    case 5:
                        return rps.getNumeroNFse();
                    default:
                        return getSituacaoRps(rps);
                }
            }
        });
        tblRps.setReadOnly();
        add(new ContatoScrollPane(tblRps), BorderLayout.CENTER);
        btnEnviar.setText("Enviar lote");
        btnEnviar.addActionListener(e -> enviarLote());
        btnEnviar.setDontController();
        btnConsultar.setText("Consultar RPS");
        btnConsultar.addActionListener(e -> consultarLote());
        btnConsultar.setDontController();
        btnRemover.setText("Remover RPS do lote");
        btnRemover.addActionListener(e -> removerRps());
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btnRemover);
        botoes.add(btnConsultar);
        botoes.add(btnEnviar);
        add(botoes, BorderLayout.SOUTH);
    }

    /**
     * A cancelled status wins; otherwise an NFS-e number above zero means authorized. For example,
     * a number of 0 or null gives "Aguardando", and 15 gives "Autorizado".
     */
    private static String getSituacaoRps(Rps rps) {
        if (rps.getStatus() != null && rps.getStatus() == EnumConstStatusRPS.RPS_CANCELADO.getValue()) {
            return "Cancelado";
        }
        return rps.getNumeroNFse() != null && rps.getNumeroNFse() > 0 ? "Autorizado" : "Aguardando";
    }

    /**
     * The RPS the new batch will hold (shown before the batch is created).
     */
    public void setRps(List rps) {
        // Only replaces the table rows; no batch is created or changed here.
        tblRps.clearTable();
        tblRps.addRows(rps, false);
    }

    /**
     * A new open batch of the logged company with the RPS, ready to be saved.
     */
    public void createRpsLote(List rps) {
        // Every list element is cast to Rps. An empty list gives an empty batch, which
        // isValidBeforeSave later rejects.
        LoteRps lote = new LoteRps();
        lote.setEmpresa(StaticObjects.getLogedEmpresa());
        lote.setDataCadastro(new Date());
        lote.setStatus(STATUS_ABERTO);
        for (Object o : rps) {
            lote.getRps().add((Rps) o);
        }
        rpsRemovidos = new ArrayList();
        // currentObject must be set before currentObjectToScreen, which fills the table from the
        // batch's own RPS list.
        currentObject = lote;
        currentObjectToScreen();
        setCurrentState(STATE_NEW);
    }

    @Override
    public void currentObjectToScreen() {
        LoteRps lote = (LoteRps) currentObject;
        // Loading a batch discards pending removals, so the unlinking on save only covers rows
        // removed from the batch now shown.
        rpsRemovidos = new ArrayList();
        // With no batch, the fields keep whatever they showed before.
        if (lote == null) {
            return;
        }
        txtIdentificador.setLong(lote.getIdentificador());
        txtDataCadastro.setCurrentDate(lote.getDataCadastro());
        txtDataEnvio.setCurrentDate(lote.getDataEnvio());
        txtProtocolo.setText(lote.getProtocolo());
        txtStatus.setText(lote.getStatus() != null && lote.getStatus() == STATUS_ENVIADO ? "Enviado" : "Aberto");
        tblRps.clearTable();
        tblRps.addRows(lote.getRps(), false);
    }

    @Override
    public void screenToCurrentObject() {
        // With no batch yet, a new open batch of the logged company is made here. The RPS list is
        // then replaced by a copy of the table rows, so rows removed in the table drop out of the
        // batch.
        LoteRps lote = (LoteRps) currentObject;
        if (lote == null) {
            lote = new LoteRps();
            lote.setEmpresa(StaticObjects.getLogedEmpresa());
            lote.setDataCadastro(new Date());
            lote.setStatus(STATUS_ABERTO);
            currentObject = lote;
        }
        lote.setRps(new ArrayList(tblRps.getObjects()));
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("LoteRps");
    }

    @Override
    public boolean isValidBeforeSave() {
        LoteRps lote = (LoteRps) currentObject;
        // Expects currentObject to hold a batch, since it is dereferenced without a null check.
        if (lote.getRps().isEmpty()) {
            DialogsHelper.showError("O lote não possui RPS. Crie o lote pela tela de RPS (Emitir RPS).");
            return false;
        }
        return true;
    }

    /**
     * The batch is saved, then each RPS is saved pointing at it (the RPS own the link), and the
     * RPS taken out of the batch are released.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        LoteRps lote = (LoteRps) currentObject;
        // The RPS are copied before the save, so the loop below works from the RPS as shown and
        // not from the object that ServiceTx.save returns.
        List<Rps> rps = new ArrayList<>(lote.getRps());
        lote = ServiceTx.save(lote);
        List<Rps> salvos = new ArrayList<>();
        for (Rps r : rps) {
            // Each RPS is given the saved batch, which carries its identifier, before the RPS is
            // saved.
            r.setLoteRps(lote);
            salvos.add(ServiceTx.save(r));
        }
        for (Object o : rpsRemovidos) {
            Rps r = (Rps) o;
            // Only RPS that were already persisted are unlinked and saved again; removed rows that
            // were never saved are just dropped.
            if (r.getIdentificador() != null) {
                r.setLoteRps(null);
                ServiceTx.save(r);
            }
        }
        rpsRemovidos = new ArrayList();
        // The batch left as current holds the saved RPS instances, and there are no pending
        // removals.
        lote.setRps(salvos);
        currentObject = lote;
    }

    @Override
    public void deleteAction() throws ExceptionService {
        LoteRps lote = (LoteRps) currentObject;
        // A sent batch cannot be deleted. Otherwise each RPS is unlinked and saved before
        // super.deleteAction removes the batch.
        if (lote.getStatus() != null && lote.getStatus() == STATUS_ENVIADO) {
            throw new ExceptionService("O lote já foi enviado e não pode ser excluído.");
        }
        for (Rps r : lote.getRps()) {
            r.setLoteRps(null);
            ServiceTx.save(r);
        }
        super.deleteAction();
    }

    private void removerRps() {
        LoteRps lote = (LoteRps) currentObject;
        // A sent batch keeps its RPS.
        if (lote != null && lote.getStatus() != null && lote.getStatus() == STATUS_ENVIADO) {
            DialogsHelper.showError("O lote já foi enviado.");
            return;
        }
        // The selected rows are recorded before they leave the table, because the selection is
        // read from the rows still shown.
        rpsRemovidos.addAll(tblRps.getSelectedObjects());
        tblRps.deleteSelectedRowsFromStandardTableModel();
    }

    private void enviarLote() {
        LoteRps lote = (LoteRps) currentObject;
        // Sending needs an identifier, so a new batch must be saved first.
        if (lote == null || lote.getIdentificador() == null) {
            DialogsHelper.showError("Primeiro, salve o lote.");
            return;
        }
        if (lote.getStatus() != null && lote.getStatus() == STATUS_ENVIADO) {
            DialogsHelper.showError("O lote já foi enviado.");
            return;
        }
        SCompTransmissaoRPS trans = Context.get(SCompTransmissaoRPS.class);
        StringBuilder erros = new StringBuilder();
        int enviados = 0;
        for (Rps r : lote.getRps()) {
            try {
                // Each RPS is sent on its own. A RuntimeException from one RPS is logged and added
                // to erros, and the loop goes on with the rest.
                trans.enviarRps(r);
                enviados++;
            } catch (RuntimeException ex) {
                logger.error(ex.getMessage(), ex);
                erros.append("RPS ").append(r.getNumero()).append(": ").append(ex.getMessage()).append('\n');
            }
        }
        // The batch is marked sent only when at least one RPS was sent and none failed. An empty
        // batch stays open while the message reports 0 RPS.
        if (enviados > 0 && erros.length() == 0) {
            lote.setStatus(STATUS_ENVIADO);
            lote.setDataEnvio(new Date());
            // The protocol is the identifier and the send time in milliseconds joined by a dash;
            // for example, identifier 12 and time value 5000 give "12-5000".
            lote.setProtocolo(lote.getIdentificador() + "-" + lote.getDataEnvio().getTime());
            // The saved batch becomes current and is redrawn, so its status, send date and
            // protocol show.
            currentObject = ServiceTx.save(lote);
            currentObjectToScreen();
        }
        // Any failure leaves the batch open and lists each failed RPS with its message.
        if (erros.length() > 0) {
            DialogsHelper.showError("Alguns RPS não foram enviados:\n" + erros);
        } else {
            DialogsHelper.showInfo("Lote enviado: " + enviados + " RPS autorizado(s).");
        }
    }

    private void consultarLote() {
        LoteRps lote = (LoteRps) currentObject;
        if (lote == null) {
            return;
        }
        SCompTransmissaoRPS trans = Context.get(SCompTransmissaoRPS.class);
        StringBuilder sb = new StringBuilder();
        // Each RPS is queried on its own. A result with an NFS-e number shows that number and its
        // status; otherwise its processed errors are shown. A RuntimeException becomes that RPS's
        // line, and the loop continues.
        for (Rps r : lote.getRps()) {
            try {
                NFSeResultConsulta res = trans.consultarRps(r);
                sb.append("RPS ").append(r.getNumero()).append(": ");
                if (res.getNumero() != null) {
                    sb.append("NFS-e ").append(res.getNumero()).append(" - ").append(res.getStatus());
                } else {
                    sb.append(res.getErrosProcessados());
                }
                sb.append('\n');
            } catch (RuntimeException ex) {
                sb.append("RPS ").append(r.getNumero()).append(": ").append(ex.getMessage()).append('\n');
            }
        }
        // Nothing is saved here; the table is only redrawn from the current Rps objects.
        tblRps.repaint();
        DialogsHelper.showInfo(sb.toString());
    }
}
