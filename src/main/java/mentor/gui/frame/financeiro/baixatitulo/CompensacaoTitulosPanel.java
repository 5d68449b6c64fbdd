/*
 * Links a compensation write-off group to a GrupoDeBaixaFormas and shows that group's identifier
 * and description. setGrupoFormas supplies the formas entry, and the "Criar/Gerar" button loads
 * the existing compensation group, or a new group from criarGrupoBaixa, into a BaixaTituloFrame
 * inside a modal dialog. Confirming copies the screen into the group, ties the group to the formas
 * entry, stores it as that entry's compensation group and refreshes the two read-only fields.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoConfirmButton;
import contato.swing.ContatoDialog;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.StaticObjects;

public class CompensacaoTitulosPanel extends JPanel implements ActionListener {

    /**
     * The formas entry this panel edits. It stays null until setGrupoFormas is called, and it must
     * be set before the button is used because criarGerar reads it without a null check.
     */
    private GrupoDeBaixaFormas grupoDeBaixaFormas;
    /**
     * Read only by criarGrupoBaixa, which stores the opposite direction on each new group.
     */
    private int pagRec;
    /**
     * Copied into each group that criarGrupoBaixa creates; if it was never set, the new group gets
     * null.
     */
    private Date dataLiquidacao;


    public CompensacaoTitulosPanel() {
        initComponents();
        initFields();
    }

    /**
     * Both text fields are display-only; currentObjectToScreen fills them from the linked
     * compensation group.
     */
    private void initFields() {
        txtIdentificador.setReadOnly();
        txtDescricao.setReadOnly();

        btnCriarGerar.addActionListener(this);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        contatoPanel1 = new ContatoPanel();
        contatoLabel1 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        txtDescricao = new ContatoTextField();
        btnCriarGerar = new ContatoConfirmButton();
        setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        add(contatoPanel1, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 3, 0, 0);
        add(contatoLabel1, gridBagConstraints);

        contatoLabel2.setText("Descri\u00e7\u00e3o");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 3, 0, 0);
        add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        add(txtDescricao, gridBagConstraints);

        btnCriarGerar.setText("Criar/Gerar");
        btnCriarGerar.setMinimumSize(new java.awt.Dimension(119, 25));
        btnCriarGerar.setPreferredSize(new java.awt.Dimension(119, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(btnCriarGerar, gridBagConstraints);
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnCriarGerar)) {
            criarGerar();
        }
    }

    /**
     * Reuses the group already linked to the formas entry, so a second click edits the same group
     * instead of creating another. The frame is cleared before the group is set and pushed to the
     * screen, so the loaded values are not wiped.
     */
    private void criarGerar() {
        try {
            GrupoDeBaixa grupoBaixa = grupoDeBaixaFormas.getGrupoBaixaCompensacao();
            if (grupoBaixa == null) {
                grupoBaixa = criarGrupoBaixa();
            }

            final BaixaTituloFrame b = new BaixaTituloFrame();

            b.afterShow();
            b.clearScreen();
            b.setCurrentObject(grupoBaixa);
            b.callCurrentObjectToScreen();
            ContatoManageComponents.manageComponentsState(b, 2, true, 1);
            b.iniciarBloquearCamposBaixaCompensacao();
            // The dialog is modal, so the code after setVisible runs only after Confirmar disposes
            // the dialog or the user closes it.
            final ContatoDialog cd = new ContatoDialog(MainFrame.getInstance(), true);

            final ContatoConfirmButton btnConfirmar = new ContatoConfirmButton();
            btnConfirmar.setText("Confirmar");
            btnConfirmar.setPreferredSize(new Dimension(150, 20));
            btnConfirmar.setMinimumSize(new Dimension(150, 20));
            btnConfirmar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Screen edits are copied into the group before the link is made. The group's
                    // formas list is replaced by a new list that holds only this panel's entry,
                    // which also drops the entry that criarGrupoBaixa added. The group is then
                    // stored back on the entry and the fields are refreshed before the dialog
                    // closes.
                    b.screenToCurrentObject();
                    //amarrando obj
                    List aux = new ArrayList();
                    aux.add(grupoDeBaixaFormas);
                    ((GrupoDeBaixa) b.getCurrentObject()).setGrupoDeBaixaFormas(aux);
                    b.screenToCurrentObject();
                    grupoDeBaixaFormas.setGrupoBaixaCompensacao((GrupoDeBaixa) b.getCurrentObject());
                    currentObjectToScreen();

                    cd.dispose();
                }
            });

            // The button sits in row 0, and the scrolled frame in row 1 has weights of 1 and fills
            // both ways, so the frame takes all the remaining space.
            ContatoPanel cp = new ContatoPanel();
            cp.setLayout(new GridBagLayout());

            GridBagConstraints gb = new GridBagConstraints();
            gb.gridx = 0;
            gb.gridy = 0;
            cp.add(btnConfirmar, gb);

            ContatoScrollPane cs = new ContatoScrollPane(b);

            gb = new GridBagConstraints();
            gb.gridx = 0;
            gb.gridy = 1;
            gb.weightx = 1;
            gb.weighty = 1;
            gb.anchor = GridBagConstraints.NORTHWEST;
            gb.fill = GridBagConstraints.BOTH;

            cp.add(cs, gb);

            cd.setTitle("Baixa de Compensa\u00e7\u00e3o");
            cd.setSize(MainFrame.getInstance().getMainFrameSizeOnScreen());
            cd.setContentPane(cp);
            cd.setLocationRelativeTo(null);
            cd.setVisible(true);
            // Refreshes the fields after the modal dialog returns; if the dialog was closed
            // without confirming, the fields show whatever group the entry already had.
            currentObjectToScreen();
        } catch (FrameDependenceException ex) {
            Logger.getLogger(CompensacaoTitulosPanel.class.getName()).log(Level.SEVERE, null, ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Does nothing when there is no entry or no linked group, so the fields keep their previous
     * text rather than being cleared.
     */
    void currentObjectToScreen() {
        if (grupoDeBaixaFormas != null && grupoDeBaixaFormas.getGrupoBaixaCompensacao() != null) {
            txtIdentificador.setLong(grupoDeBaixaFormas.getGrupoBaixaCompensacao().getIdentificador());
            txtDescricao.setText(grupoDeBaixaFormas.getGrupoBaixaCompensacao().toString());
        }

    }

    /**
     * Only stores the reference; the fields are not refreshed until currentObjectToScreen is
     * called.
     */
    void setGrupoFormas(GrupoDeBaixaFormas gbf) {
        this.grupoDeBaixaFormas = gbf;
    }

    public int getPagRec() {
        return pagRec;
    }

    public void setPagRec(int pagRec) {
        this.pagRec = pagRec;
    }

    /**
     * Null-safe: returns null when no entry has been set, or when the entry has no compensation
     * group.
     */
    GrupoDeBaixa getGrupoBaixaCompensacao() {
        return grupoDeBaixaFormas != null ? grupoDeBaixaFormas.getGrupoBaixaCompensacao() : null;
    }

    /**
     * Builds an unsaved group stamped with the current time and with the logged-in company and
     * user from StaticObjects.
     */
    private GrupoDeBaixa criarGrupoBaixa() {
        GrupoDeBaixa gd = new GrupoDeBaixa();
        gd.setDataCadastro(new Date());
        gd.setEmpresa(StaticObjects.getLogedEmpresa());
        gd.setUsuario(StaticObjects.getUsuario());
        // The compensation goes the opposite way of the panel's pagRec: 0 becomes 1 and any other
        // value becomes 0. The field itself is left as it is, so every new group gets the same way.
        if (pagRec == 0) {
            gd.setPagRec((short) 1);
        } else {
            gd.setPagRec((short) 0);
        }
        gd.setDataLiquidacao(dataLiquidacao);

        // Adds a single formas entry with payment form code 11 and links it to the group in both
        // directions, as the group's back-reference and as a member of its list.
        GrupoDeBaixaFormas gfb = new GrupoDeBaixaFormas();
        gfb.setFormaPagamento((short) 11);
        gfb.setGrupoDeBaixa(gd);
        gd.getGrupoDeBaixaFormas().add(gfb);

        return gd;
    }

    private ContatoConfirmButton btnCriarGerar;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoPanel contatoPanel1;
    private ContatoTextField txtDescricao;
    private IdentificadorTextField txtIdentificador;

    public Date getDataLiquidacao() {
        return dataLiquidacao;
    }

    public void setDataLiquidacao(Date dataLiquidacao) {
        this.dataLiquidacao = dataLiquidacao;
    }
}
