/*
 * Edits one ManifestoCteEletronico. currentObjectToScreen and screenToCurrentObject copy the
 * header fields and the freight-payment tab to and from the current object, and isValidBeforeSave
 * checks number, series and date before the record is saved through its DAO. The send button works
 * only on a saved record: enviar builds the 44-digit access key with gerarChave when needed, wraps
 * the manifest in a new lot, saves it, sends it with the UF connection settings and puts the
 * returned manifest back on screen.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico;

import com.touchcomp.basementor.model.vo.ConfConexaoManifestoCteUF;
import com.touchcomp.basementor.model.vo.LoteFaturamentoManifestoCte;
import com.touchcomp.basementor.model.vo.ManifestoCteEletronico;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoManifestoCte;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTextField;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;

import manifestocteeletronico.constants.ManifestoCteConstTipoAmbiente;
import manifestocteeletronico.services.ManifestoCteRecepcaoSinc;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.service.impl.manifestoCteSefaz.UtilSefazManifestoCteSinc;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * MDF-e (electronic cargo manifest) of the company: number, series and issue date, the freight
 * payment data (one or more, in their own tab) and the sending to the tax authority, whose answer
 * (status, reason, protocol) is shown on the record.
 */
public class ManifestoCteEletronicoFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(ManifestoCteEletronicoFrame.class);

    private final ContatoTextField txtIdentificador = new ContatoTextField();
    private final ContatoTextField txtNumero = new ContatoTextField();
    private final ContatoTextField txtSerie = new ContatoTextField();
    private final ContatoDateTextField txtDataEmissao = new ContatoDateTextField();
    private final ContatoTextField txtChave = new ContatoTextField();
    private final ContatoTextField txtSituacao = new ContatoTextField();
    private final ContatoButton btnEnviar = new ContatoButton();
    /**
     * Nested editor for the freight-payment list, which is swapped with the record's own list on
     * load and on copy back.
     */
    private final ManifestoCteInformacoesPagamentoFreteFrame pnlPagamentoFrete = new ManifestoCteInformacoesPagamentoFreteFrame();

    public ManifestoCteEletronicoFrame() {
        setLayout(new BorderLayout());
        JPanel cab = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel cabSituacao = new JPanel(new FlowLayout(FlowLayout.LEFT));
        txtIdentificador.setColumns(6);
        // The identifier, key and situation are never typed; currentObjectToScreen fills them from
        // the record.
        txtIdentificador.setEditable(false);
        txtNumero.setColumns(6);
        txtSerie.setColumns(3);
        // Sized for 44 characters, the length of the key gerarChave builds.
        txtChave.setColumns(44);
        txtChave.setEditable(false);
        txtSituacao.setColumns(60);
        txtSituacao.setEditable(false);
        btnEnviar.setText("Enviar MDF-e");
        btnEnviar.setName("btnEnviar");
        btnEnviar.setDontController();
        cab.add(new ContatoLabel("Id."));
        cab.add(txtIdentificador);
        cab.add(new ContatoLabel("Numero"));
        cab.add(txtNumero);
        cab.add(new ContatoLabel("Serie"));
        cab.add(txtSerie);
        cab.add(new ContatoLabel("Emissao"));
        cab.add(txtDataEmissao);
        cab.add(new ContatoLabel("Chave"));
        cab.add(txtChave);
        cabSituacao.add(new ContatoLabel("Situacao"));
        cabSituacao.add(txtSituacao);
        cabSituacao.add(btnEnviar);
        JPanel cabecalho = new JPanel(new GridLayout(2, 1));
        cabecalho.add(cab);
        cabecalho.add(cabSituacao);
        add(cabecalho, BorderLayout.NORTH);
        ContatoTabbedPane abas = new ContatoTabbedPane();
        abas.addTab("Informacoes de Pagamento do Frete", pnlPagamentoFrete);
        add(abas, BorderLayout.CENTER);
        btnEnviar.addActionListener(e -> enviar());
    }

    @Override
    public void currentObjectToScreen() {
        ManifestoCteEletronico vo = (ManifestoCteEletronico) getCurrentObject();
        // With no current record the screen is cleared instead of filled.
        if (vo == null) {
            clearScreen();
            return;
        }
        txtIdentificador.setText(vo.getIdentificador() != null ? vo.getIdentificador().toString() : "");
        txtNumero.setText(vo.getNumero() != null ? vo.getNumero().toString() : "");
        txtSerie.setText(vo.getSerie());
        txtDataEmissao.setCurrentDate(vo.getDataEmissao());
        txtChave.setText(vo.getChaveManifestoCte());
        // Shows status, " - " and motivo, adding " (protocolo n)" only when a protocol exists;
        // e.g. status 100, motivo "Autorizado" and protocol 123 give "100 - Autorizado (protocolo
        // 123)". With no status the field is blank.
        txtSituacao.setText(vo.getStatus() != null ? vo.getStatus() + " - " + vo.getMotivo()
                + (vo.getNumProtocolo() != null ? " (protocolo " + vo.getNumProtocolo() + ")" : "") : "");
        pnlPagamentoFrete.setList(vo.getManifestoCteInformacoesPagamentoFrete());
        pnlPagamentoFrete.first();
    }

    @Override
    public void screenToCurrentObject() {
        ManifestoCteEletronico vo = (ManifestoCteEletronico) getCurrentObject();
        if (vo == null) {
            // With no current record, a new one is created for the logged company and made current
            // before the fields are copied.
            vo = new ManifestoCteEletronico();
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
            setCurrentObject(vo);
        }
        // Only 1 to 4 digits are accepted, e.g. " 0042 " becomes 42 while "12345" or "12a" becomes
        // null, which isValidBeforeSave then rejects. Four digits always fit a Short.
        vo.setNumero(txtNumero.getText().trim().matches("\\d{1,4}") ? Short.valueOf(txtNumero.getText().trim()) : null);
        // The series is stored trimmed; isValidBeforeSave requires 1 to 3 digits, which gerarChave
        // relies on when it parses the series with Integer.valueOf.
        vo.setSerie(txtSerie.getText().trim());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setManifestoCteInformacoesPagamentoFrete(pnlPagamentoFrete.getList());
    }

    @Override
    public boolean isValidBeforeSave() {
        ManifestoCteEletronico vo = (ManifestoCteEletronico) getCurrentObject();
        // A null or empty series, or one with letters or more than 3 digits, fails here.
        if (vo.getNumero() == null || vo.getSerie() == null || !vo.getSerie().matches("\\d{1,3}")) {
            DialogsHelper.showError("Informe o numero (ate 4 digitos) e a serie (ate 3 digitos) do MDF-e.");
            return false;
        }
        if (vo.getDataEmissao() == null) {
            DialogsHelper.showError("Informe a data de emissao.");
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("ManifestoCteEletronico");
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // A fresh empty list is given to the panel so that no rows from the previous record stay
        // in it.
        pnlPagamentoFrete.setList(new ArrayList());
        pnlPagamentoFrete.clearScreen();
    }

    @Override
    public void newAction() throws ExceptionService {
        super.newAction();
        // A new record defaults its issue date to today, and the payment panel is also put in new
        // mode.
        txtDataEmissao.setCurrentDate(new Date());
        pnlPagamentoFrete.newAction();
    }

    /**
     * Sends the saved manifest in a new lot: its access key is made first (when it has none), then
     * the lot goes to the authority's reception through the connection settings; the answer is
     * shown and kept on the record.
     */
    private void enviar() {
        ManifestoCteEletronico vo = (ManifestoCteEletronico) getCurrentObject();
        if (vo == null || vo.getIdentificador() == null) {
            DialogsHelper.showError("Salve o MDF-e antes de envia-lo.");
            return;
        }
        // The billing options supply the environment type and are handed to the sender; without
        // them nothing is sent.
        OpcoesFaturamentoManifestoCte opcoes = StaticObjects.getOpcoes(OpcoesFaturamentoManifestoCte.class, false);
        if (opcoes == null) {
            DialogsHelper.showError("Cadastre as opcoes de faturamento do MDF-e.");
            return;
        }
        try {
            // A key is made only when it is missing or not 44 characters long, so a resend keeps
            // the same key and random code.
            if (vo.getChaveManifestoCte() == null || vo.getChaveManifestoCte().length() != 44) {
                gerarChave(vo);
            }
            // The manifest and the new lot are linked both ways before the save, and the instance
            // returned by ServiceTx.save is the one sent.
            LoteFaturamentoManifestoCte lote = new LoteFaturamentoManifestoCte();
            lote.setDataEnvio(new Date());
            lote.getManifestoCte().add(vo);
            vo.setLoteFaturamentoManifestoCte(lote);
            lote = ServiceTx.save(lote);
            // All UF connection settings are loaded, ordered by identifier, and passed to the
            // sender.
            List<ConfConexaoManifestoCteUF> confs = ServiceTx.list("from ConfConexaoManifestoCteUF c order by c.identificador");
            UtilSefazManifestoCteSinc util = new UtilSefazManifestoCteSinc(ManifestoCteConstTipoAmbiente.fromValue(opcoes.getTipoAmbiente()), "3.00", opcoes);
            ManifestoCteRecepcaoSinc.EncapsuledMessageRec ret = util.enviaMdfeSinc(lote, confs);
            // The answer's auxiliary is read as the saved lot, and its first manifest replaces the
            // current object so that status, reason and protocol reach the screen. With no lot, or
            // an empty one, the old object is shown again.
            LoteFaturamentoManifestoCte salvo = (LoteFaturamentoManifestoCte) ret.getAuxiliar();
            if (salvo != null && !salvo.getManifestoCte().isEmpty()) {
                setCurrentObject(salvo.getManifestoCte().get(0));
            }
            currentObjectToScreen();
            DialogsHelper.showInfo("Retorno da SEFAZ: " + ret.getToReceive().getCStat() + " - " + ret.getToReceive().getXMotivo());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao enviar o MDF-e: " + ex.getMessage());
        }
    }

    /**
     * Access key of the MDF-e (model 58): state code, year and month of issue, issuer CNPJ, model,
     * series, number, emission type (1, normal), random code and the modulo-11 check digit.
     */
    private void gerarChave(ManifestoCteEletronico vo) {
        // The state part of the key is the first two digits of the company city's full IBGE code,
        // and the CNPJ keeps only its digits.
        String ibge = vo.getEmpresa().getPessoa().getEndereco().getCidade().getCodIbgeCompleto();
        String cnpj = vo.getEmpresa().getPessoa().getComplemento().getCnpj().replaceAll("\\D", "");
        Calendar c = Calendar.getInstance();
        c.setTime(vo.getDataEmissao() != null ? vo.getDataEmissao() : new Date());
        // Random code from 1 to 9999: Math.random()*9999 truncates to 0..9998, then 1 is added.
        short codigo = (short) (1 + (int) (Math.random() * 9999));
        // The parts add up to 43 digits: state 2, year and month 4 (Calendar months count from 0,
        // hence the +1), CNPJ left-padded with zeros to 14, model 2, series 3, number 9, emission
        // type 1, code 8. The check digit makes 44.
        String semDv = ibge.substring(0, 2) + String.format("%02d%02d", c.get(Calendar.YEAR) % 100, c.get(Calendar.MONTH) + 1)
                + String.format("%14s", cnpj).replace(' ', '0') + "58" + String.format("%03d", Integer.valueOf(vo.getSerie()))
                + String.format("%09d", vo.getNumero()) + "1" + String.format("%08d", codigo);
        int soma = 0;
        int peso = 2;
        // Weights run 2, 3, ..., 9 from the rightmost digit and then restart at 2.
        for (int i = semDv.length() - 1; i >= 0; i--) {
            soma += (semDv.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        // E.g. a sum of 200 leaves 200 % 11 = 2 and gives 9; remainders 0 and 1 give 11 and 10,
        // which become 0.
        int dv = 11 - soma % 11;
        dv = dv >= 10 ? 0 : dv;
        vo.setCodChaveAcesso(codigo);
        vo.setDigitoVerificador(String.valueOf(dv));
        vo.setChaveManifestoCte(semDv + dv);
    }
}
