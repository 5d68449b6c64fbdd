package mentor.gui.frame.rh.movimentofolha;

import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoPeriodTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;

/**
 * Panel for the company INSS tax calculation screen. It implements FocusListener, ActionListener
 * and OptionMenuClass, so it is the listener type the screen's fields and menu can be wired to.
 * All widgets are built in initComponents, and the layout is entirely GridBagLayout.
 */
public class CalculoInssEmpresaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass {

    /**
     * Widget fields are created only in initComponents. They stay null until it runs, so nothing
     * may touch them before then.
     */
    private ContatoButton btnCalcularImpostos;
    private ContatoButton btnCarregarAberturas;
    private ContatoButton btnRemoverAbertura;
    private ContatoCheckBox chcAlterarManual;
    private ContatoComboBox cmbTipoCalculo;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel14;
    private ContatoLabel contatoLabel15;
    private ContatoLabel contatoLabel16;
    private ContatoLabel contatoLabel17;
    private ContatoLabel contatoLabel18;
    private ContatoLabel contatoLabel19;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel20;
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel24;
    private ContatoLabel contatoLabel25;
    private ContatoLabel contatoLabel26;
    private ContatoLabel contatoLabel27;
    private ContatoLabel contatoLabel28;
    private ContatoLabel contatoLabel29;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel30;
    private ContatoLabel contatoLabel31;
    private ContatoLabel contatoLabel32;
    private ContatoLabel contatoLabel33;
    private ContatoLabel contatoLabel34;
    private ContatoLabel contatoLabel35;
    private ContatoLabel contatoLabel36;
    private ContatoLabel contatoLabel37;
    private ContatoLabel contatoLabel38;
    private ContatoLabel contatoLabel39;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel40;
    private ContatoLabel contatoLabel41;
    private ContatoLabel contatoLabel42;
    private ContatoLabel contatoLabel43;
    private ContatoLabel contatoLabel44;
    private ContatoLabel contatoLabel45;
    private ContatoLabel contatoLabel46;
    private ContatoLabel contatoLabel47;
    private ContatoLabel contatoLabel48;
    private ContatoLabel contatoLabel49;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel50;
    private ContatoLabel contatoLabel51;
    private ContatoLabel contatoLabel52;
    private ContatoLabel contatoLabel53;
    private ContatoLabel contatoLabel54;
    private ContatoLabel contatoLabel55;
    private ContatoLabel contatoLabel56;
    private ContatoLabel contatoLabel57;
    private ContatoLabel contatoLabel58;
    private ContatoLabel contatoLabel59;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel60;
    private ContatoLabel contatoLabel61;
    private ContatoLabel contatoLabel62;
    private ContatoLabel contatoLabel63;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoLongTextField contatoLongTextField1;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoTabbedPane contatoTabbedPane3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private ContatoLabel labelAvosDesonerado;
    private ContatoLabel lblPeriodo;
    private ContatoPanel pnlAberturaPeriodo;
    private ContatoPanel pnlAutoFrete;
    private ContatoPanel pnlAutoFrete1;
    private ContatoPanel pnlAutonomo;
    private ContatoPanel pnlComandos;
    private ContatoPanel pnlImpostoinssfunc5;
    private ContatoPanel pnlImpostoinssfunc6;
    private ContatoPanel pnlInssEmpresa;
    private ContatoPanel pnlInssFuncionario;
    private ContatoPanel pnlInssFuncionario1;
    private ContatoPanel pnlInssFuncionario2;
    private ContatoPanel pnlRat;
    private ContatoPanel pnlSestFunrural;
    private ContatoPanel pnlSestFunrural1;
    private ContatoPanel pnlSestSenac;
    private ContatoPanel pnlSestSenac1;
    private ContatoPanel pnlSestSenac2;
    private ContatoPanel pnlSestSenac3;
    private ContatoPanel pnlTerceiros;
    private ContatoTable tblAberturaPeriodo;
    private ContatoTable tblTomadores;

    /**
     * Builds the whole widget tree. Each component is created first, then configured and added
     * with its own GridBagConstraints. The order of the add calls matters wherever a constraint
     * leaves gridx or gridy unset.
     */
    private void initComponents() {
        contatoLongTextField1 = new ContatoLongTextField();
        contatoLabel3 = new ContatoLabel();
        btnCalcularImpostos = new ContatoButton();
        contatoPanel6 = new ContatoPanel();
        contatoLabel1 = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        contatoPanel7 = new ContatoPanel();
        txtPeriodoFolha = new ContatoPeriodTextField();
        lblPeriodo = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        cmbTipoCalculo = new ContatoComboBox();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel8 = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        pnlAberturaPeriodo = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblAberturaPeriodo = new ContatoTable();
        pnlComandos = new ContatoPanel();
        btnCarregarAberturas = new ContatoButton();
        btnRemoverAbertura = new ContatoButton();
        contatoPanel9 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel2 = new ContatoPanel();
        pnlInssFuncionario1 = new ContatoPanel();
        contatoLabel36 = new ContatoLabel();
        contatoLabel37 = new ContatoLabel();
        txtBaseINSSContribuinteINDIVIDUAL = new ContatoDoubleTextField();
        txtValorINSSContribuinteINDIVIDUAL = new ContatoDoubleTextField();
        pnlAutoFrete = new ContatoPanel();
        txtVlrAutonomoFrete = new ContatoDoubleTextField();
        contatoLabel27 = new ContatoLabel();
        contatoLabel28 = new ContatoLabel();
        txtPercAutonomoFrete = new ContatoDoubleTextField();
        txtBaseAutonomoFrete = new ContatoDoubleTextField();
        contatoLabel29 = new ContatoLabel();
        pnlInssFuncionario = new ContatoPanel();
        contatoLabel9 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        txtBaseCalculoInssFunc = new ContatoDoubleTextField();
        txtVlrInssFunc = new ContatoDoubleTextField();
        contatoPanel3 = new ContatoPanel();
        pnlInssEmpresa = new ContatoPanel();
        txtVlrInssEmpresa = new ContatoDoubleTextField();
        contatoLabel12 = new ContatoLabel();
        txtBaseInssEmpregado = new ContatoDoubleTextField();
        contatoLabel14 = new ContatoLabel();
        txtPercInssEmpresa = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();
        pnlAutonomo = new ContatoPanel();
        txtVlrIndividualEmpresa = new ContatoDoubleTextField();
        contatoLabel24 = new ContatoLabel();
        contatoLabel25 = new ContatoLabel();
        txtPercIndividualEmpresa = new ContatoDoubleTextField();
        txtBaseContIndividualEmpresa = new ContatoDoubleTextField();
        contatoLabel26 = new ContatoLabel();
        pnlAutoFrete1 = new ContatoPanel();
        txtVlrFreteEmpresa = new ContatoDoubleTextField();
        contatoLabel48 = new ContatoLabel();
        contatoLabel49 = new ContatoLabel();
        txtAliqFreteEmpresa = new ContatoDoubleTextField();
        txtBaseFreteEmpresa = new ContatoDoubleTextField();
        contatoLabel50 = new ContatoLabel();
        contatoPanel4 = new ContatoPanel();
        pnlTerceiros = new ContatoPanel();
        txtVlrTerceiros = new ContatoDoubleTextField();
        contatoLabel33 = new ContatoLabel();
        contatoLabel34 = new ContatoLabel();
        txtPercTerceiros = new ContatoDoubleTextField();
        txtBaseTerceiros = new ContatoDoubleTextField();
        contatoLabel35 = new ContatoLabel();
        pnlSestSenac = new ContatoPanel();
        txtVlrSestSenac = new ContatoDoubleTextField();
        contatoLabel30 = new ContatoLabel();
        contatoLabel31 = new ContatoLabel();
        txtPercSestSenac = new ContatoDoubleTextField();
        txtBaseSestSenac = new ContatoDoubleTextField();
        contatoLabel32 = new ContatoLabel();
        pnlSestFunrural = new ContatoPanel();
        contatoLabel51 = new ContatoLabel();
        contatoLabel52 = new ContatoLabel();
        txtValorFunruralJuridica = new ContatoDoubleTextField();
        txtValorFunruralFisica = new ContatoDoubleTextField();
        pnlSestSenac1 = new ContatoPanel();
        txtVlrAposentadoriaEspecial = new ContatoDoubleTextField();
        contatoLabel42 = new ContatoLabel();
        contatoLabel46 = new ContatoLabel();
        txtPercAposentadoriaEspecial = new ContatoDoubleTextField();
        txtBaseAposentEspecial = new ContatoDoubleTextField();
        contatoLabel47 = new ContatoLabel();
        pnlRat = new ContatoPanel();
        txtVlrRat = new ContatoDoubleTextField();
        contatoLabel18 = new ContatoLabel();
        contatoLabel19 = new ContatoLabel();
        txtPercRat = new ContatoDoubleTextField();
        txtBaseRat = new ContatoDoubleTextField();
        contatoLabel20 = new ContatoLabel();
        pnlSestSenac3 = new ContatoPanel();
        txtVlrAposentadoriaEspecial20 = new ContatoDoubleTextField();
        contatoLabel60 = new ContatoLabel();
        contatoLabel61 = new ContatoLabel();
        txtPercAposentadoriaEspecial20 = new ContatoDoubleTextField();
        txtBaseAposentEspecial20 = new ContatoDoubleTextField();
        contatoLabel62 = new ContatoLabel();
        pnlSestFunrural1 = new ContatoPanel();
        contatoLabel53 = new ContatoLabel();
        contatoLabel54 = new ContatoLabel();
        txtValorFunruralFisicaOE = new ContatoDoubleTextField();
        txtValorFunruralJuridicaOE = new ContatoDoubleTextField();
        pnlSestSenac2 = new ContatoPanel();
        txtVlrAposentadoriaEspecial15 = new ContatoDoubleTextField();
        contatoLabel57 = new ContatoLabel();
        contatoLabel58 = new ContatoLabel();
        txtPercAposentadoriaEspecial15 = new ContatoDoubleTextField();
        txtBaseAposentEspecial15 = new ContatoDoubleTextField();
        contatoLabel59 = new ContatoLabel();
        contatoPanel5 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblTomadores = new ContatoTable();
        contatoPanel10 = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoPanel1 = new ContatoPanel();
        pnlInssFuncionario2 = new ContatoPanel();
        contatoLabel44 = new ContatoLabel();
        txtValorFaturamento100Perc = new ContatoDoubleTextField();
        labelAvosDesonerado = new ContatoLabel();
        contatoLabel43 = new ContatoLabel();
        txtValorFaturamentoReduzido = new ContatoDoubleTextField();
        contatoLabel56 = new ContatoLabel();
        txtPercDesoneracao = new ContatoDoubleTextField();
        txtAvosDesonerado = new ContatoDoubleTextField();
        pnlImpostoinssfunc5 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        txtSalarioFamilia = new ContatoDoubleTextField();
        txtSalarioMaternidade = new ContatoDoubleTextField();
        txtBaseServicoCooperativa = new ContatoDoubleTextField();
        txtFunruralFisica = new ContatoDoubleTextField();
        contatoLabel10 = new ContatoLabel();
        txtFunruralJuridica = new ContatoDoubleTextField();
        contatoLabel15 = new ContatoLabel();
        txtSalarioMaternidadeDec = new ContatoDoubleTextField();
        contatoLabel16 = new ContatoLabel();
        contatoLabel17 = new ContatoLabel();
        contatoLabel40 = new ContatoLabel();
        txtRetencaoObra = new ContatoDoubleTextField();
        contatoLabel45 = new ContatoLabel();
        txtOutrasDesoneracoes = new ContatoDoubleTextField();
        chcAlterarManual = new ContatoCheckBox();
        contatoLabel63 = new ContatoLabel();
        txtValorAtestado = new ContatoDoubleTextField();
        pnlImpostoinssfunc6 = new ContatoPanel();
        contatoLabel38 = new ContatoLabel();
        txtGps = new ContatoDoubleTextField();
        contatoLabel41 = new ContatoLabel();
        txtValorOutrasCooperativas = new ContatoDoubleTextField();
        txtValorDesoneracao = new ContatoDoubleTextField();
        contatoLabel55 = new ContatoLabel();
        txtValorDarf = new ContatoDoubleTextField();
        contatoLabel39 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        contatoLabel8 = new ContatoLabel();
        txtBaseDedPatronal = new ContatoDoubleTextField();
        txtValorDedPatronal = new ContatoDoubleTextField();

        // This label is created and given text, but this method never adds it to any container.
        contatoLabel3.setText("contatoLabel3");

        // The panel itself is a GridBagLayout grid. Its children use rows 0, 1, 2, 3, 8 and 9.
        // Unused rows in between have no height, so the gaps in the numbering do not show as
        // space.
        setLayout(new GridBagLayout());

        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // fails with a NullPointerException. The icon path must exist for the panel to build at
        // all.
        btnCalcularImpostos.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnCalcularImpostos.setText("Apuração Impostos");
        // The constraints object is replaced for every component. A fresh instance avoids carrying
        // insets, weights or fill over from the previous add.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        // Spans both top-level columns, the same as the other full-width rows. This keeps the
        // button centered under the split pane.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        add(btnCalcularImpostos, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(contatoLabel1, gridBagConstraints);

        // Identifier, company and registration date are display-only. setReadOnly keeps the user
        // from editing them here.
        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(txtIdentificador, gridBagConstraints);

        txtEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // The 50-pixel left inset separates the date from the identifier column in row 1.
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        contatoPanel6.add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The header panel takes row 0 and is anchored top-left rather than centered, even though
        // it spans two columns.
        add(contatoPanel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Row 1 of this small grid holds the inputs and row 0 holds their captions, so each
        // caption sits above its field.
        contatoPanel7.add(txtPeriodoFolha, gridBagConstraints);

        lblPeriodo.setText("Periodo Apuração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel7.add(lblPeriodo, gridBagConstraints);

        contatoLabel2.setText("Tipo Calculo Apuração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(cmbTipoCalculo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The 10-pixel top inset separates the period and calculation-type row from the header
        // above it.
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        add(contatoPanel7, gridBagConstraints);

        // Minimum and preferred sizes are equal. The left side of the split pane keeps 450x360 and
        // does not collapse below it when the divider moves.
        contatoTabbedPane2.setMinimumSize(new Dimension(450, 360));
        contatoTabbedPane2.setPreferredSize(new Dimension(450, 360));

        // Preferred size only. The table scroll pane inside still grows with the tab because it
        // has weight and fill BOTH.
        pnlAberturaPeriodo.setPreferredSize(new Dimension(300, 100));

        // Four empty rows with generic titles are shown until a different model is set on this
        // table.
        tblAberturaPeriodo.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tblAberturaPeriodo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spans two columns so the table covers the width of both command buttons placed below it.
        gridBagConstraints.gridwidth = 2;
        // The scroll pane is the only part of the tab with weight and fill BOTH. It absorbs all
        // extra space, and the buttons keep their natural size.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlAberturaPeriodo.add(jScrollPane2, gridBagConstraints);

        btnCarregarAberturas.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnCarregarAberturas.setText("Carregar Aberturas");
        // Default constraints place the load button by add order inside pnlComandos.
        pnlComandos.add(btnCarregarAberturas, new GridBagConstraints());

        // pnlComandos and the remove button have no explicit grid position. Their position depends
        // on being added after the scroll pane, so reordering these adds moves them.
        pnlAberturaPeriodo.add(pnlComandos, new GridBagConstraints());

        btnRemoverAbertura.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverAbertura.setText("Remover Abertura");
        // Min, max and preferred are all 165x25, so the remove button keeps a fixed size whatever
        // the layout offers.
        btnRemoverAbertura.setMaximumSize(new Dimension(165, 25));
        btnRemoverAbertura.setMinimumSize(new Dimension(165, 25));
        btnRemoverAbertura.setPreferredSize(new Dimension(165, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        pnlAberturaPeriodo.add(btnRemoverAbertura, gridBagConstraints);

        contatoTabbedPane2.addTab("Aberturas de Periodo", pnlAberturaPeriodo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // A weight of 0.1 lets the tab pane take the spare space of contatoPanel8, since it is the
        // only component there.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel8.add(contatoTabbedPane2, gridBagConstraints);

        // Period openings go on the left of the split pane and the calculated values on the right.
        contatoSplitPane1.setLeftComponent(contatoPanel8);

        // Fixed 680x360 minimum and preferred size for the right-hand tabs, matching the height of
        // the left tabs.
        contatoTabbedPane1.setMinimumSize(new Dimension(680, 360));
        contatoTabbedPane1.setPreferredSize(new Dimension(680, 360));

        // Section border with a 13-point Tahoma font and blue title. The same style is repeated
        // for the Empresa and Outras Entidades sections.
        contatoPanel2.setBorder(BorderFactory.createTitledBorder(null, "Segurado", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 13), new Color(0, 51, 204)));

        pnlInssFuncionario1.setBorder(BorderFactory.createTitledBorder("Inss Contribuinte Individual"));
        // Each contribution group is a 350x70 box. Equal sizes keep the boxes aligned in the
        // columns of the parent grid.
        pnlInssFuncionario1.setMinimumSize(new Dimension(350, 70));
        pnlInssFuncionario1.setPreferredSize(new Dimension(350, 70));

        contatoLabel36.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        // No gridx or gridy is set here. The caption lands by add order, in the first cell.
        pnlInssFuncionario1.add(contatoLabel36, gridBagConstraints);

        contatoLabel37.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssFuncionario1.add(contatoLabel37, gridBagConstraints);

        // Value fields in this tab are 100x25. The fields in Outras Entidades use 100x20 to fit
        // the 70-pixel boxes.
        txtBaseINSSContribuinteINDIVIDUAL.setMinimumSize(new Dimension(100, 25));
        txtBaseINSSContribuinteINDIVIDUAL.setPreferredSize(new Dimension(100, 25));
        txtBaseINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario1.add(txtBaseINSSContribuinteINDIVIDUAL, gridBagConstraints);

        txtValorINSSContribuinteINDIVIDUAL.setMinimumSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setPreferredSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The last field of each group carries weight 1.0 in both directions. It soaks up the
        // box's spare space, which keeps the other cells packed to the top-left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario1.add(txtValorINSSContribuinteINDIVIDUAL, gridBagConstraints);

        // Individual-contributor INSS goes in row 1 of the Segurado tab, under employee INSS in
        // row 0.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel2.add(pnlInssFuncionario1, gridBagConstraints);

        // Each box follows the same pattern: base, percentage and total in columns 0, 1 and 2 of
        // row 1, with captions in row 0.
        pnlAutoFrete.setBorder(BorderFactory.createTitledBorder("Autonomo-Frete"));
        pnlAutoFrete.setMinimumSize(new Dimension(350, 70));
        pnlAutoFrete.setPreferredSize(new Dimension(350, 70));

        // The total field is added before its captions. The captions have no grid position, so
        // they are placed relative to the components already added. Keep this add order when
        // editing.
        txtVlrAutonomoFrete.setMinimumSize(new Dimension(100, 25));
        txtVlrAutonomoFrete.setPreferredSize(new Dimension(100, 25));
        txtVlrAutonomoFrete.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete.add(txtVlrAutonomoFrete, gridBagConstraints);

        // These captions rely on add order for their cell, so moving these blocks changes which
        // field each caption sits over.
        contatoLabel27.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete.add(contatoLabel27, gridBagConstraints);

        contatoLabel28.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete.add(contatoLabel28, gridBagConstraints);

        txtPercAutonomoFrete.setMinimumSize(new Dimension(100, 25));
        txtPercAutonomoFrete.setPreferredSize(new Dimension(100, 25));
        txtPercAutonomoFrete.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete.add(txtPercAutonomoFrete, gridBagConstraints);

        txtBaseAutonomoFrete.setMinimumSize(new Dimension(100, 25));
        txtBaseAutonomoFrete.setPreferredSize(new Dimension(100, 25));
        txtBaseAutonomoFrete.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete.add(txtBaseAutonomoFrete, gridBagConstraints);

        contatoLabel29.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete.add(contatoLabel29, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weight 0.1 on the bottom box of the tab takes the leftover space, so the boxes above
        // stay packed at the top.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel2.add(pnlAutoFrete, gridBagConstraints);

        // Employee INSS shows only base and total, with no percentage column.
        pnlInssFuncionario.setBorder(BorderFactory.createTitledBorder("Inss Funcionario"));
        pnlInssFuncionario.setMinimumSize(new Dimension(350, 70));
        pnlInssFuncionario.setPreferredSize(new Dimension(350, 70));

        contatoLabel9.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssFuncionario.add(contatoLabel9, gridBagConstraints);

        contatoLabel11.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssFuncionario.add(contatoLabel11, gridBagConstraints);

        txtBaseCalculoInssFunc.setMinimumSize(new Dimension(100, 25));
        txtBaseCalculoInssFunc.setPreferredSize(new Dimension(100, 25));
        txtBaseCalculoInssFunc.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario.add(txtBaseCalculoInssFunc, gridBagConstraints);

        txtVlrInssFunc.setMinimumSize(new Dimension(100, 25));
        txtVlrInssFunc.setPreferredSize(new Dimension(100, 25));
        txtVlrInssFunc.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario.add(txtVlrInssFunc, gridBagConstraints);

        // Added last but placed explicitly at row 0, so it shows above the boxes added before it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel2.add(pnlInssFuncionario, gridBagConstraints);

        contatoTabbedPane1.addTab("Segurado", contatoPanel2);

        contatoPanel3.setBorder(BorderFactory.createTitledBorder(null, "Empresa", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 13), new Color(0, 51, 204)));

        // Employer contribution on the employees' payroll: base, rate and total.
        pnlInssEmpresa.setBorder(BorderFactory.createTitledBorder("Empregado"));
        pnlInssEmpresa.setMinimumSize(new Dimension(350, 70));
        pnlInssEmpresa.setPreferredSize(new Dimension(350, 70));

        txtVlrInssEmpresa.setMinimumSize(new Dimension(100, 25));
        txtVlrInssEmpresa.setPreferredSize(new Dimension(100, 25));
        txtVlrInssEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssEmpresa.add(txtVlrInssEmpresa, gridBagConstraints);

        contatoLabel12.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssEmpresa.add(contatoLabel12, gridBagConstraints);

        txtBaseInssEmpregado.setMinimumSize(new Dimension(100, 25));
        txtBaseInssEmpregado.setPreferredSize(new Dimension(100, 25));
        txtBaseInssEmpregado.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssEmpresa.add(txtBaseInssEmpregado, gridBagConstraints);

        // This caption has a 0 left inset while its neighbours use 5. Alignment depends on which
        // cell add order gives it.
        contatoLabel14.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlInssEmpresa.add(contatoLabel14, gridBagConstraints);

        txtPercInssEmpresa.setMinimumSize(new Dimension(100, 25));
        txtPercInssEmpresa.setPreferredSize(new Dimension(100, 25));
        txtPercInssEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssEmpresa.add(txtPercInssEmpresa, gridBagConstraints);

        contatoLabel21.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlInssEmpresa.add(contatoLabel21, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The Empresa boxes span two columns of contatoPanel3, so they stack in a single column.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel3.add(pnlInssEmpresa, gridBagConstraints);

        // Employer part for individual contributors.
        pnlAutonomo.setBorder(BorderFactory.createTitledBorder("Contribuintes Individuais"));
        pnlAutonomo.setMinimumSize(new Dimension(350, 70));
        pnlAutonomo.setPreferredSize(new Dimension(350, 70));

        txtVlrIndividualEmpresa.setMinimumSize(new Dimension(100, 25));
        txtVlrIndividualEmpresa.setPreferredSize(new Dimension(100, 25));
        txtVlrIndividualEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutonomo.add(txtVlrIndividualEmpresa, gridBagConstraints);

        contatoLabel24.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutonomo.add(contatoLabel24, gridBagConstraints);

        contatoLabel25.setText("Pecentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutonomo.add(contatoLabel25, gridBagConstraints);

        txtPercIndividualEmpresa.setMinimumSize(new Dimension(100, 25));
        txtPercIndividualEmpresa.setPreferredSize(new Dimension(100, 25));
        txtPercIndividualEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutonomo.add(txtPercIndividualEmpresa, gridBagConstraints);

        txtBaseContIndividualEmpresa.setMinimumSize(new Dimension(100, 25));
        txtBaseContIndividualEmpresa.setPreferredSize(new Dimension(100, 25));
        txtBaseContIndividualEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutonomo.add(txtBaseContIndividualEmpresa, gridBagConstraints);

        contatoLabel26.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlAutonomo.add(contatoLabel26, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel3.add(pnlAutonomo, gridBagConstraints);

        // Employer part for freight autonomous workers. It has the same three fields as the
        // individual box, with the rate shown as an aliquot.
        pnlAutoFrete1.setBorder(BorderFactory.createTitledBorder("Autonomo-Frete"));
        pnlAutoFrete1.setMinimumSize(new Dimension(350, 70));
        pnlAutoFrete1.setPreferredSize(new Dimension(350, 70));

        txtVlrFreteEmpresa.setMinimumSize(new Dimension(100, 25));
        txtVlrFreteEmpresa.setPreferredSize(new Dimension(100, 25));
        txtVlrFreteEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete1.add(txtVlrFreteEmpresa, gridBagConstraints);

        contatoLabel48.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete1.add(contatoLabel48, gridBagConstraints);

        contatoLabel49.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete1.add(contatoLabel49, gridBagConstraints);

        txtAliqFreteEmpresa.setMinimumSize(new Dimension(100, 25));
        txtAliqFreteEmpresa.setPreferredSize(new Dimension(100, 25));
        txtAliqFreteEmpresa.setReadOnly();
        // Pressing Enter in the freight rate field delegates to
        // txtAliqFreteEmpresaActionPerformed.
        txtAliqFreteEmpresa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtAliqFreteEmpresaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete1.add(txtAliqFreteEmpresa, gridBagConstraints);

        txtBaseFreteEmpresa.setMinimumSize(new Dimension(100, 25));
        txtBaseFreteEmpresa.setPreferredSize(new Dimension(100, 25));
        txtBaseFreteEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete1.add(txtBaseFreteEmpresa, gridBagConstraints);

        contatoLabel50.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete1.add(contatoLabel50, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        // The freight box at row 2 has weight 0.1 and takes the remaining height of the Empresa
        // tab.
        contatoPanel3.add(pnlAutoFrete1, gridBagConstraints);

        contatoTabbedPane1.addTab("Empresa", contatoPanel3);

        // Outras Entidades is a 2-column grid: Terceiros, 25-year special retirement, Funrural and
        // 15-year at left; Sest-Senac, 20-year, RAT and Funrural others at right.
        contatoPanel4.setBorder(BorderFactory.createTitledBorder(null, "Outras Entidades", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 13), new Color(0, 51, 204)));

        pnlTerceiros.setBorder(BorderFactory.createTitledBorder("Terceiros"));
        pnlTerceiros.setMinimumSize(new Dimension(350, 70));
        pnlTerceiros.setPreferredSize(new Dimension(350, 70));

        // Fields in this tab are 20 pixels high, against 25 in the other tabs.
        txtVlrTerceiros.setMinimumSize(new Dimension(100, 20));
        txtVlrTerceiros.setPreferredSize(new Dimension(100, 20));
        txtVlrTerceiros.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTerceiros.add(txtVlrTerceiros, gridBagConstraints);

        contatoLabel33.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlTerceiros.add(contatoLabel33, gridBagConstraints);

        contatoLabel34.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlTerceiros.add(contatoLabel34, gridBagConstraints);

        txtPercTerceiros.setMinimumSize(new Dimension(100, 20));
        txtPercTerceiros.setPreferredSize(new Dimension(100, 20));
        txtPercTerceiros.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTerceiros.add(txtPercTerceiros, gridBagConstraints);

        txtBaseTerceiros.setMinimumSize(new Dimension(100, 20));
        txtBaseTerceiros.setPreferredSize(new Dimension(100, 20));
        txtBaseTerceiros.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTerceiros.add(txtBaseTerceiros, gridBagConstraints);

        contatoLabel35.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlTerceiros.add(contatoLabel35, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlTerceiros, gridBagConstraints);

        pnlSestSenac.setBorder(BorderFactory.createTitledBorder("Sest-Senac"));
        pnlSestSenac.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac.setPreferredSize(new Dimension(350, 70));

        txtVlrSestSenac.setMinimumSize(new Dimension(100, 20));
        txtVlrSestSenac.setPreferredSize(new Dimension(100, 20));
        txtVlrSestSenac.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac.add(txtVlrSestSenac, gridBagConstraints);

        contatoLabel30.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac.add(contatoLabel30, gridBagConstraints);

        contatoLabel31.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac.add(contatoLabel31, gridBagConstraints);

        txtPercSestSenac.setMinimumSize(new Dimension(100, 20));
        txtPercSestSenac.setPreferredSize(new Dimension(100, 20));
        txtPercSestSenac.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac.add(txtPercSestSenac, gridBagConstraints);

        txtBaseSestSenac.setMinimumSize(new Dimension(100, 20));
        txtBaseSestSenac.setPreferredSize(new Dimension(100, 20));
        txtBaseSestSenac.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac.add(txtBaseSestSenac, gridBagConstraints);

        contatoLabel32.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac.add(contatoLabel32, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac, gridBagConstraints);

        // Funrural has no rate: only the individual and legal-entity values, in columns 0 and 1.
        pnlSestFunrural.setBorder(BorderFactory.createTitledBorder("Funrural"));
        pnlSestFunrural.setMinimumSize(new Dimension(350, 70));
        pnlSestFunrural.setPreferredSize(new Dimension(350, 70));

        contatoLabel51.setText("Fisica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestFunrural.add(contatoLabel51, gridBagConstraints);

        contatoLabel52.setText("Juridica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestFunrural.add(contatoLabel52, gridBagConstraints);

        txtValorFunruralJuridica.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralJuridica.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralJuridica.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural.add(txtValorFunruralJuridica, gridBagConstraints);

        txtValorFunruralFisica.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralFisica.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralFisica.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural.add(txtValorFunruralFisica, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestFunrural, gridBagConstraints);

        // Special retirement comes in three boxes, for 25, 20 and 15 years, each with its own
        // base, rate and total.
        pnlSestSenac1.setBorder(BorderFactory.createTitledBorder("Aposentadoria Especial 25 Anos"));
        pnlSestSenac1.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac1.setPreferredSize(new Dimension(350, 70));

        txtVlrAposentadoriaEspecial.setMinimumSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial.setPreferredSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac1.add(txtVlrAposentadoriaEspecial, gridBagConstraints);

        contatoLabel42.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac1.add(contatoLabel42, gridBagConstraints);

        contatoLabel46.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac1.add(contatoLabel46, gridBagConstraints);

        txtPercAposentadoriaEspecial.setMinimumSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial.setPreferredSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac1.add(txtPercAposentadoriaEspecial, gridBagConstraints);

        txtBaseAposentEspecial.setMinimumSize(new Dimension(100, 20));
        txtBaseAposentEspecial.setPreferredSize(new Dimension(100, 20));
        txtBaseAposentEspecial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac1.add(txtBaseAposentEspecial, gridBagConstraints);

        contatoLabel47.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac1.add(contatoLabel47, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac1, gridBagConstraints);

        // RAT captions and the base field use fewer insets than the other boxes, so this box's
        // contents sit slightly further left.
        pnlRat.setBorder(BorderFactory.createTitledBorder("RAT"));
        pnlRat.setMinimumSize(new Dimension(350, 70));
        pnlRat.setPreferredSize(new Dimension(350, 70));

        txtVlrRat.setMinimumSize(new Dimension(100, 20));
        txtVlrRat.setPreferredSize(new Dimension(100, 20));
        txtVlrRat.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(txtVlrRat, gridBagConstraints);

        contatoLabel18.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(contatoLabel18, gridBagConstraints);

        contatoLabel19.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(contatoLabel19, gridBagConstraints);

        txtPercRat.setMinimumSize(new Dimension(100, 20));
        txtPercRat.setPreferredSize(new Dimension(100, 20));
        txtPercRat.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(txtPercRat, gridBagConstraints);

        txtBaseRat.setMinimumSize(new Dimension(100, 20));
        txtBaseRat.setPreferredSize(new Dimension(100, 20));
        txtBaseRat.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The base field has no inset, unlike the other boxes.
        pnlRat.add(txtBaseRat, gridBagConstraints);

        contatoLabel20.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlRat.add(contatoLabel20, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlRat, gridBagConstraints);

        pnlSestSenac3.setBorder(BorderFactory.createTitledBorder("Aposentadoria Especial 20 Anos"));
        pnlSestSenac3.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac3.setPreferredSize(new Dimension(350, 70));

        txtVlrAposentadoriaEspecial20.setMinimumSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial20.setPreferredSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial20.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac3.add(txtVlrAposentadoriaEspecial20, gridBagConstraints);

        contatoLabel60.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac3.add(contatoLabel60, gridBagConstraints);

        contatoLabel61.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac3.add(contatoLabel61, gridBagConstraints);

        txtPercAposentadoriaEspecial20.setMinimumSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial20.setPreferredSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial20.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac3.add(txtPercAposentadoriaEspecial20, gridBagConstraints);

        txtBaseAposentEspecial20.setMinimumSize(new Dimension(100, 20));
        txtBaseAposentEspecial20.setPreferredSize(new Dimension(100, 20));
        txtBaseAposentEspecial20.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac3.add(txtBaseAposentEspecial20, gridBagConstraints);

        contatoLabel62.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac3.add(contatoLabel62, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac3, gridBagConstraints);

        // Funrural for other entities, split into individual and legal entity like the main
        // Funrural box.
        pnlSestFunrural1.setBorder(BorderFactory.createTitledBorder("Funrural Outras Entidades"));
        pnlSestFunrural1.setMinimumSize(new Dimension(350, 70));
        pnlSestFunrural1.setPreferredSize(new Dimension(350, 70));

        contatoLabel53.setText("Fisica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestFunrural1.add(contatoLabel53, gridBagConstraints);

        contatoLabel54.setText("Juridica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlSestFunrural1.add(contatoLabel54, gridBagConstraints);

        txtValorFunruralFisicaOE.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralFisicaOE.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralFisicaOE.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural1.add(txtValorFunruralFisicaOE, gridBagConstraints);

        txtValorFunruralJuridicaOE.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralJuridicaOE.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralJuridicaOE.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural1.add(txtValorFunruralJuridicaOE, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The bottom-right box carries weight 0.1, pushing the grid of boxes to the top-left of
        // the tab.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestFunrural1, gridBagConstraints);

        pnlSestSenac2.setBorder(BorderFactory.createTitledBorder("Aposentadoria Especial 15 anos"));
        pnlSestSenac2.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac2.setPreferredSize(new Dimension(350, 70));

        txtVlrAposentadoriaEspecial15.setMinimumSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial15.setPreferredSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial15.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac2.add(txtVlrAposentadoriaEspecial15, gridBagConstraints);

        contatoLabel57.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac2.add(contatoLabel57, gridBagConstraints);

        contatoLabel58.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac2.add(contatoLabel58, gridBagConstraints);

        txtPercAposentadoriaEspecial15.setMinimumSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial15.setPreferredSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial15.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac2.add(txtPercAposentadoriaEspecial15, gridBagConstraints);

        txtBaseAposentEspecial15.setMinimumSize(new Dimension(100, 20));
        txtBaseAposentEspecial15.setPreferredSize(new Dimension(100, 20));
        txtBaseAposentEspecial15.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac2.add(txtBaseAposentEspecial15, gridBagConstraints);

        contatoLabel59.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac2.add(contatoLabel59, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac2, gridBagConstraints);

        contatoTabbedPane1.addTab("Outras Entidades", contatoPanel4);

        // Placeholder model with four empty rows, shown until this table gets another one.
        tblTomadores.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tblTomadores);

        gridBagConstraints = new GridBagConstraints();
        // The table fills the whole Tomadores tab.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel5.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane1.addTab("Tomadores", contatoPanel5);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        // gridheight 10 with fill BOTH lets the tabs occupy the full height of contatoPanel9.
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel9.add(contatoTabbedPane1, gridBagConstraints);

        // The calculated values sit on the right of the split pane.
        contatoSplitPane1.setRightComponent(contatoPanel9);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The split pane is at row 9. It is the only top-level child with both weights, so it
        // takes the remaining height of the screen.
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(contatoSplitPane1, gridBagConstraints);

        // Row 3 of the top level, between the header rows and the tabs added at row 2.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        add(contatoPanel10, gridBagConstraints);

        // 380x70 gives room for four 100-pixel fields with 3-pixel gaps.
        pnlInssFuncionario2.setMinimumSize(new Dimension(380, 70));
        pnlInssFuncionario2.setPreferredSize(new Dimension(380, 70));

        // The desoneração tab lays out four columns: full revenue, deducted revenue, percentage
        // and avos.
        contatoLabel44.setText("Valor Fat.100%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(contatoLabel44, gridBagConstraints);

        txtValorFaturamento100Perc.setMinimumSize(new Dimension(100, 25));
        txtValorFaturamento100Perc.setPreferredSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtValorFaturamento100Perc, gridBagConstraints);

        labelAvosDesonerado.setText("Avos Desonerado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(labelAvosDesonerado, gridBagConstraints);

        contatoLabel43.setText("Valor Fat. Deduzido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(contatoLabel43, gridBagConstraints);

        txtValorFaturamentoReduzido.setMinimumSize(new Dimension(100, 25));
        txtValorFaturamentoReduzido.setPreferredSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtValorFaturamentoReduzido, gridBagConstraints);

        contatoLabel56.setText("Perc. Desoneração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(contatoLabel56, gridBagConstraints);

        txtPercDesoneracao.setMinimumSize(new Dimension(100, 25));
        txtPercDesoneracao.setPreferredSize(new Dimension(100, 25));
        txtPercDesoneracao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtPercDesoneracao, gridBagConstraints);

        txtAvosDesonerado.setMinimumSize(new Dimension(100, 25));
        txtAvosDesonerado.setPreferredSize(new Dimension(100, 25));
        txtPercDesoneracao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weight 0.1 on the last column keeps the four fields packed to the left.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtAvosDesonerado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        // Fill HORIZONTAL lets the box stretch across the tab width.
        contatoPanel1.add(pnlInssFuncionario2, gridBagConstraints);

        contatoTabbedPane3.addTab("Valores Desoneração", contatoPanel1);

        // 850x90 fits eleven grid columns of 90-pixel fields.
        pnlImpostoinssfunc5.setMinimumSize(new Dimension(850, 90));
        pnlImpostoinssfunc5.setPreferredSize(new Dimension(850, 90));

        contatoLabel4.setText("Serv. Cooperativa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel4, gridBagConstraints);

        contatoLabel5.setText("Salario Familia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel5, gridBagConstraints);

        contatoLabel6.setText("Dedução 13º Maternidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel6, gridBagConstraints);

        // Fields in this tab have no setReadOnly. They are editable, unlike the calculated totals.
        txtSalarioFamilia.setMinimumSize(new Dimension(90, 25));
        txtSalarioFamilia.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtSalarioFamilia, gridBagConstraints);

        txtSalarioMaternidade.setMinimumSize(new Dimension(90, 25));
        txtSalarioMaternidade.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtSalarioMaternidade, gridBagConstraints);

        txtBaseServicoCooperativa.setMinimumSize(new Dimension(90, 25));
        txtBaseServicoCooperativa.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtBaseServicoCooperativa, gridBagConstraints);

        txtFunruralFisica.setMinimumSize(new Dimension(90, 25));
        txtFunruralFisica.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtFunruralFisica, gridBagConstraints);

        contatoLabel10.setText("Funrural Fisica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel10, gridBagConstraints);

        txtFunruralJuridica.setMinimumSize(new Dimension(90, 25));
        txtFunruralJuridica.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The last column carries the weight, so the earlier columns stay at their natural width.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtFunruralJuridica, gridBagConstraints);

        contatoLabel15.setText("Funrural Juridica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel15, gridBagConstraints);

        txtSalarioMaternidadeDec.setMinimumSize(new Dimension(90, 25));
        txtSalarioMaternidadeDec.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtSalarioMaternidadeDec, gridBagConstraints);

        // Shares cell (1,2) and the three-column span with the caption above it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel16, gridBagConstraints);

        contatoLabel17.setText("Salario Maternidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel17, gridBagConstraints);

        contatoLabel40.setText("Retenção 9.711/98");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel40, gridBagConstraints);

        txtRetencaoObra.setMinimumSize(new Dimension(90, 25));
        txtRetencaoObra.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtRetencaoObra, gridBagConstraints);

        contatoLabel45.setText("Outras Compensações");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel45, gridBagConstraints);

        txtOutrasDesoneracoes.setMinimumSize(new Dimension(90, 25));
        txtOutrasDesoneracoes.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtOutrasDesoneracoes, gridBagConstraints);

        // The checkbox spans the first three columns in row 0, above the captions in row 2.
        chcAlterarManual.setText("Alterar Valores Manuais");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlImpostoinssfunc5.add(chcAlterarManual, gridBagConstraints);

        contatoLabel63.setText("Atestado c/Afastamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel63, gridBagConstraints);

        txtValorAtestado.setMinimumSize(new Dimension(90, 25));
        txtValorAtestado.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtValorAtestado, gridBagConstraints);

        contatoTabbedPane3.addTab("Outros Valores", pnlImpostoinssfunc5);

        // Final totals: other cooperatives, desoneração, GPS and DARF in columns 0 to 3, then the
        // patronal deduction base and value in 4 and 5.
        pnlImpostoinssfunc6.setMinimumSize(new Dimension(450, 70));
        pnlImpostoinssfunc6.setPreferredSize(new Dimension(450, 70));

        contatoLabel38.setText("GPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel38, gridBagConstraints);

        txtGps.setMinimumSize(new Dimension(100, 25));
        txtGps.setPreferredSize(new Dimension(100, 25));
        txtGps.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtGps, gridBagConstraints);

        contatoLabel41.setText("Outras Cooperativas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel41, gridBagConstraints);

        txtValorOutrasCooperativas.setMinimumSize(new Dimension(100, 25));
        txtValorOutrasCooperativas.setPreferredSize(new Dimension(100, 25));
        txtValorOutrasCooperativas.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtValorOutrasCooperativas, gridBagConstraints);

        txtValorDesoneracao.setMinimumSize(new Dimension(100, 25));
        txtValorDesoneracao.setPreferredSize(new Dimension(100, 25));
        txtValorDesoneracao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtValorDesoneracao, gridBagConstraints);

        contatoLabel55.setText("Valor Desoneração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel55, gridBagConstraints);

        txtValorDarf.setMinimumSize(new Dimension(100, 25));
        txtValorDarf.setPreferredSize(new Dimension(100, 25));
        txtValorDarf.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtValorDarf, gridBagConstraints);

        contatoLabel39.setText("DARF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel39, gridBagConstraints);

        // These captions have no grid position and follow add order.
        contatoLabel7.setText("Base Deduzia Patronal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel7, gridBagConstraints);

        contatoLabel8.setText("Valor Deduzido Patronal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel8, gridBagConstraints);

        txtBaseDedPatronal.setMinimumSize(new Dimension(100, 25));
        txtBaseDedPatronal.setPreferredSize(new Dimension(100, 25));
        txtBaseDedPatronal.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(txtBaseDedPatronal, gridBagConstraints);

        txtValorDedPatronal.setMinimumSize(new Dimension(100, 25));
        txtValorDedPatronal.setPreferredSize(new Dimension(100, 25));
        txtValorDedPatronal.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weight on the last field packs the other columns to the left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(txtValorDedPatronal, gridBagConstraints);

        contatoTabbedPane3.addTab("Outros", pnlImpostoinssfunc6);

        // The value tabs take row 2 of the top level, above the split pane, and stretch
        // horizontally.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(4, 4, 0, 0);
        add(contatoTabbedPane3, gridBagConstraints);
    }

}
