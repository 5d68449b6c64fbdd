/*
 * Shows a modal dialog that sends a BusinessIntelligence record to a remote repository and returns
 * the record the server sends back. The constructor builds the layout, stores the record and calls
 * processBi. processBi chooses the send type from whether the record already has a positive
 * number, and fills the read-only name and notes fields. Clicking the send button goes through
 * actionPerformed to enviarBI. enviarBI checks the new-name rule, works out the system version and
 * server address, calls SCompEnvioRepositorioBI and closes the dialog on success. showDialog
 * blocks until the dialog closes and then returns whatever record the dialog holds at that moment.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence;

import com.touchcomp.basementor.constants.enums.bi.EnumConstAlteracaoBI;
import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorproperties.local.NetworkPropertiesLocal;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementorservice.service.impl.repositoriobi.SCompEnvioRepositorioBI;
import com.touchcomp.basementorspringcontext.Context;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.StaticObjects;

import mentorcore.properties.LocalProperties;

/**
 * The dialog is its own ActionListener but registers itself only on the send button. The three
 * radio buttons share one button group, and processBi preselects one of them, so exactly one send
 * type is chosen when sending.
 */
public class EnviarBIRepositorioFrame extends JDialog implements ActionListener {

    /**
     * Starts as the record passed in. After a successful send it is replaced by the object the
     * repository component returns, so callers read the returned instance rather than the one they
     * passed.
     */
    private BusinessIntelligence businessIntelligence;
    private static final TLogger logger = TLogger.get(BusinessIntelligenceFrame.class);

    /**
     * Order matters here: initComponents must run first because the following lines use its
     * fields, and the record must be stored before processBi reads it. processBi dereferences the
     * record, so a null argument throws.
     */
    public EnviarBIRepositorioFrame(BusinessIntelligence bi) {
        // The dialog is modal and owned by the main frame, so setVisible(true) in showDialog does
        // not return until dispose is called or the user closes the window.
        super(MainFrame.getInstance(), true);
        initComponents();
        businessIntelligence = bi;
        btnEnviarBI.addActionListener(this);
        // The original name and notes are shown for reference only; the user edits just the new
        // name and the changes text.
        txtNomeBI.setEnabled(false);
        txtObservacoes.setEnabled(false);
        processBi();
        setTitle("Envio BI | Business Intelligence");
    }

    /**
     * Lays out a single column with GridBagLayout, ordered by gridy: name label 3, name 4,
     * descriptions label 5, notes 6, radio panel 7, new-name label 8, new name 9, changes label
     * 12, changes 13, send button 14.
     */
    private void initComponents() {

        contatoButtonGroup1 = new ContatoButtonGroup();
        contatoLabel1 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        txtNomeBI = new ContatoTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtObservacoes = new ContatoTextArea();
        jScrollPane2 = new javax.swing.JScrollPane();
        txtAlteracoes = new ContatoTextArea();
        contatoPanel1 = new ContatoPanel();
        rdbNovoEnvio = new ContatoRadioButton();
        rdbAlteracoesSimples = new ContatoRadioButton();
        rdbAlteracoesComplexas = new ContatoRadioButton();
        btnEnviarBI = new ContatoButton();
        contatoLabel4 = new ContatoLabel();
        txtNovoNomeBI = new ContatoTextField();
        contatoLabel5 = new ContatoLabel();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        contatoLabel1.setText("Novo nome BI");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 0);
        getContentPane().add(contatoLabel1, gridBagConstraints);

        contatoLabel2.setText("DescriÃ§Ãµes");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        getContentPane().add(contatoLabel2, gridBagConstraints);

        contatoLabel3.setText("AlteraÃ§Ãµes");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        getContentPane().add(contatoLabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        getContentPane().add(txtNomeBI, gridBagConstraints);

        // Giving the scroll panes both a minimum and a preferred size keeps them at 600x100 when
        // the layout has less room.
        jScrollPane1.setMinimumSize(new java.awt.Dimension(600, 100));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(600, 100));

        txtObservacoes.setColumns(20);
        txtObservacoes.setRows(5);
        jScrollPane1.setViewportView(txtObservacoes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        getContentPane().add(jScrollPane1, gridBagConstraints);

        jScrollPane2.setMinimumSize(new java.awt.Dimension(600, 100));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(600, 100));

        txtAlteracoes.setColumns(20);
        txtAlteracoes.setRows(5);
        jScrollPane2.setViewportView(txtAlteracoes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        getContentPane().add(jScrollPane2, gridBagConstraints);

        // Adding all three radios to one group makes selecting one deselect the others; enviarBI's
        // ternary depends on this to map the selection to a single change type.
        contatoButtonGroup1.add(rdbNovoEnvio);
        rdbNovoEnvio.setText("Novo envio");
        contatoPanel1.add(rdbNovoEnvio, new java.awt.GridBagConstraints());

        contatoButtonGroup1.add(rdbAlteracoesSimples);
        rdbAlteracoesSimples.setText("AlteraÃ§Ãµes simples ");
        rdbAlteracoesSimples.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdbAlteracoesSimplesActionPerformed(evt);
            }
        });
        contatoPanel1.add(rdbAlteracoesSimples, new java.awt.GridBagConstraints());

        contatoButtonGroup1.add(rdbAlteracoesComplexas);
        rdbAlteracoesComplexas.setText("AlteraÃ§Ãµes complexas(maiores)");
        contatoPanel1.add(rdbAlteracoesComplexas, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        getContentPane().add(contatoPanel1, gridBagConstraints);

        btnEnviarBI.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnEnviarBI.setText("Enviar BI");
        btnEnviarBI.setMinimumSize(new java.awt.Dimension(97, 20));
        btnEnviarBI.setPreferredSize(new java.awt.Dimension(97, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        // The send button is the only row with a nonzero weighty, so all extra vertical space goes
        // to that row and the fields above stay packed together.
        gridBagConstraints.weighty = 0.1;
        getContentPane().add(btnEnviarBI, gridBagConstraints);

        contatoLabel4.setText("<html><b>Obrigado</b> por compartilhar seu BI.</br> Ele serÃ¡ Ãºtil para diversas pessoas que utilizam o Mentor, reduzindo custos e ainda aumentando o resultado de outras empresas.</html>");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 0);
        getContentPane().add(contatoLabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        getContentPane().add(txtNovoNomeBI, gridBagConstraints);

        contatoLabel5.setText("Nome BI");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 0);
        getContentPane().add(contatoLabel5, gridBagConstraints);

    }

    private void rdbAlteracoesSimplesActionPerformed(java.awt.event.ActionEvent evt) {
    }
    private ContatoButton btnEnviarBI;
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoPanel contatoPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private ContatoRadioButton rdbAlteracoesComplexas;
    private ContatoRadioButton rdbAlteracoesSimples;
    private ContatoRadioButton rdbNovoEnvio;
    private ContatoTextArea txtAlteracoes;
    private ContatoTextField txtNomeBI;
    private ContatoTextField txtNovoNomeBI;
    private ContatoTextArea txtObservacoes;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Events are compared by source; anything other than the send button is ignored.
        if (ae.getSource().equals(btnEnviarBI)) {
            enviarBI();
        }
    }

    /**
     * Because the dialog is modal, this method returns only after the dialog closes. If the user
     * closes it without a successful send, the caller gets back the same record it passed in, with
     * its original description restored.
     */
    public static BusinessIntelligence showDialog(BusinessIntelligence bi) {

        EnviarBIRepositorioFrame env = new EnviarBIRepositorioFrame(bi);

        // This title replaces the one the constructor set.
        env.setTitle("Enviar BI");
        env.setSize(new java.awt.Dimension(788, 450));
        env.setPreferredSize(new java.awt.Dimension(788, 450));
        env.setLocationRelativeTo(null);
        env.setVisible(true);

        return env.getBusinessIntelligence();

    }

    private void processBi() {
        // A null or non-positive number means the record was never sent, so only "new send" is
        // allowed. For example, a number of 0 selects new send and disables both change options. A
        // number of 15 preselects simple changes and leaves complex changes available.
        if (getBusinessIntelligence().getNumeroBI() != null && getBusinessIntelligence().getNumeroBI() > 0) {
            rdbNovoEnvio.setEnabled(false);
            txtAlteracoes.setEnabled(true);
            rdbAlteracoesSimples.setSelected(true);
            rdbNovoEnvio.setEnabled(false);
        } else {
            rdbAlteracoesSimples.setEnabled(false);
            rdbAlteracoesComplexas.setEnabled(false);
            rdbNovoEnvio.setSelected(true);
        }
        // The descriptions shown here are the baseline that enviarBI compares the new name
        // against.
        txtNomeBI.setText(getBusinessIntelligence().getDescricao());
        txtObservacoes.setText(getBusinessIntelligence().getObservacao());
    }

    private void enviarBI() {

        // Complex changes need a new name that is not blank and differs from the current name,
        // ignoring case. For example, "Vendas" renamed to "VENDAS" is rejected, and the method
        // returns before the record is touched.
        if (rdbAlteracoesComplexas.isSelected() && (txtNovoNomeBI.getText() == null || txtNovoNomeBI.getText().trim().length() == 0 || txtNovoNomeBI.getText().equalsIgnoreCase(txtNomeBI.getText()))) {
            DialogsHelper.showInfo("Informe um novo nome para o BI. O mesmo deve ser diferente do nome original.");
            return;
        }

        // The complex branch renames the record before the network call, so the original name is
        // kept to undo that rename if sending fails.
        String descricaoOriginal = getBusinessIntelligence().getDescricao();
        try {
            if (rdbAlteracoesComplexas.isSelected()) {
                getBusinessIntelligence().setDescricao(txtNovoNomeBI.getText());
            }

            // New send takes priority, then complex changes, and anything else is treated as
            // simple changes.
            EnumConstAlteracaoBI tipoAlteracao = (rdbNovoEnvio.isSelected()) ? EnumConstAlteracaoBI.TIPO_CRIACAO_NOVO_BI : ((rdbAlteracoesComplexas.isSelected()) ? EnumConstAlteracaoBI.TIPO_ALTERACOES_COMPLEXAS : EnumConstAlteracaoBI.TIPO_ALTERACOES_SIMPLES);
            String codigoVersaoSistema = LocalProperties.getInstance().getCodigoVersao();
            // The service address is resolved through the proxy configured for HTTP browsing.
            String servidor = NetworkPropertiesLocal.getInstance().getEnderecoServidorAtendimentos(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));

            // The sending component is looked up from the application context rather than created
            // here.
            SCompEnvioRepositorioBI comp = (SCompEnvioRepositorioBI) Context.get(SCompEnvioRepositorioBI.class);
            // The changes text is passed as typed, even if it is empty, and the field is replaced
            // with the record the component returns.
            setBusinessIntelligence(comp.enviarBIRepositorio(getBusinessIntelligence(), txtAlteracoes.getText(), servidor, codigoVersaoSistema, tipoAlteracao));
            DialogsHelper.showBigInfo("Seu BI foi importado com sucesso. \n O mesmo passara por uma analise previa da Touchcomp e em breve sera liberado ao publico.\n Obrigado por contribuir.");
            // The dialog is disposed only on success, which lets showDialog return; on any
            // exception it stays open so the user can correct the input and try again.
            dispose();
        } catch (Exception ex) {
            // Restoring the name means neither a retry nor the caller of showDialog sees a rename
            // that was never accepted.
            getBusinessIntelligence().setDescricao(descricaoOriginal);
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showBigInfo("Erro ao Enviar dados:\n\n\n " + ex.getMessage());
        }
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    /**
     * enviarBI calls this to swap in the record returned by the repository component.
     */
    public void setBusinessIntelligence(BusinessIntelligence businessIntelligence) {
        this.businessIntelligence = businessIntelligence;
    }

}
