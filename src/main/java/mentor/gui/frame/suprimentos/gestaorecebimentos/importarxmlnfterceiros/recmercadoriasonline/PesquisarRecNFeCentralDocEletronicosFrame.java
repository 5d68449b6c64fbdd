/*
 * Lets a wizard step pick an incoming NF-e, either from a paged list of distributed documents or
 * from an XML file on disk, and on leaving stores that XML as a third-party NF-e record for the
 * next steps. Showing the step, the Pesquisar button and the Anterior/Proximo labels all run
 * pesquisarNotas, which checks the enabled filters, fetches at most 30 rows at offset 30 *
 * currentPage and switches the page labels on or off. currentPage is the shared paging state: the
 * labels move it by one, and any change to the three filter checkboxes sets it back to zero.
 * closePanel picks its branch from the radio buttons and returns a map keyed "xmlCompleto" and
 * "xml", plus "centralDocEletronicoNFe" when the row came from the table.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.recmercadoriasonline;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstStatLancNFTerceiros;
import com.touchcomp.basementor.model.vo.ConsultaNFeDestDocsDist;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorclientwebservices.nfe.model.env.nfe.NFeNotaFiscalPropria;
import com.touchcomp.basementorclientwebservices.nfe.nfe.WebNFe;
import com.touchcomp.basementorservice.service.impl.consultanfedestdocsdist.ServiceConsultaNFeDestDocsDistImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorxml.model.XMLNFeCTe;
import com.touchcomp.basementorxml.model.XMLNfeTerceiros;
import com.touchcomp.basementorxml.service.impl.xmlnfeterceiros.ServiceXMLNFeTerceirosImpl;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeCTe;

import contato.swing.wizard.ContatoWizardException;
import contato.swing.wizard.WizardInterface;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline.model.NFeCentralDocEletronicoColumnModel;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline.model.NFeCentralDocEletronicoTableModel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;

/**
 * The panel is its own listener: actionPerformed serves the search button and itemStateChanged
 * serves the filter checkboxes, both registered in initFields.
 */
public class PesquisarRecNFeCentralDocEletronicosFrame extends JPanel implements WizardInterface, ActionListener, ItemListener {

    /**
     * Services are taken from the Spring context once, when the instance is built, and reused by
     * every search and by closePanel.
     */
    private final ServiceConsultaNFeDestDocsDistImpl serviceConsultaNFeDestDocImpl = (ServiceConsultaNFeDestDocsDistImpl) Context.get(ServiceConsultaNFeDestDocsDistImpl.class);
    private final ServiceXMLNFeCTe serviceXMLNFeCTe = (ServiceXMLNFeCTe) Context.get(ServiceXMLNFeCTe.class);
    private final ServiceXMLNFeTerceirosImpl serviceXmlTerceiros = (ServiceXMLNFeTerceirosImpl) Context.get(ServiceXMLNFeTerceirosImpl.class);
    /**
     * Zero-based page index; page n covers rows 30n to 30n + 29 of the query, so page 0 is offset
     * 0 and page 2 is offset 60.
     */
    private int currentPage = 0;

    /**
     * The order is required: initComponents creates the widgets, and initFields and initTable
     * dereference them, so running those first would fail with a NullPointerException.
     */
    public PesquisarRecNFeCentralDocEletronicosFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Ties each filter panel and each source panel to the control that shows it, and wires
     * listeners. Until this runs, the checkboxes do not reset paging and the button does nothing.
     */
    private void initFields() {
        chkExibirFiltros.addComponentToControlVisibility(pnlFiltros, Boolean.TRUE);
        chkFiltrarDataEmissao.addComponentToControlVisibility(pnlFiltroDataEmissao, Boolean.TRUE);
        chkFiltrarPessoa.addComponentToControlVisibility(pnlPessoa, Boolean.TRUE);
        chkFiltrarChave.addComponentToControlVisibility(pnlFiltroChave, Boolean.TRUE);
        // Only the three filter checkboxes reset the page through itemStateChanged; toggling
        // chkExibirFiltros merely shows or hides the filters and keeps currentPage.
        chkFiltrarDataEmissao.addItemListener(this);
        chkFiltrarPessoa.addItemListener(this);
        chkFiltrarChave.addItemListener(this);
        // The person finder searches Pessoa records, which is why pesquisarNotas can cast its
        // current object to Pessoa to read the CNPJ.
        pnlPessoa.setBaseDAO(CoreDAOFactory.getInstance().getDAOPessoa());
        // The two radio buttons register the panel for their own source, so each choice has its
        // own input area.
        rdbCentralDocumentos.addComponentToControlVisibility(pnlCentral);
        rdbArquivoManual.addComponentToControlVisibility(pnlArquivoManual);
        // Search clicks reach actionPerformed, which reruns the query at the current page without
        // resetting it.
        btnPesquisar.addActionListener(this);
    }

    /**
     * Replaces the designer's placeholder model with the domain model, starting with an empty
     * list. closePanel casts the selected row to ConsultaNFeDestDocsDist, so the rows added here
     * must be of that type.
     */
    private void initTable() {
        tblNotas.setModel(new NFeCentralDocEletronicoTableModel(new ArrayList()));
        tblNotas.setColumnModel(new NFeCentralDocEletronicoColumnModel());
        tblNotas.setDontController();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        contatoPanel2 = new contato.swing.ContatoPanel();
        rdbCentralDocumentos = new contato.swing.ContatoRadioButton();
        rdbArquivoManual = new contato.swing.ContatoRadioButton();
        pnlCentral = new contato.swing.ContatoPanel();
        chkExibirFiltros = new contato.swing.ContatoCheckBox();
        pnlFiltros = new contato.swing.ContatoPanel();
        pnlFiltrarDataEmissao = new contato.swing.ContatoPanel();
        chkFiltrarDataEmissao = new contato.swing.ContatoCheckBox();
        pnlFiltroDataEmissao = new contato.swing.ContatoPanel();
        pnlDataEmissao = new contato.swing.ContatoRangeDateField();
        pnlFiltrarPessoa = new contato.swing.ContatoPanel();
        chkFiltrarPessoa = new contato.swing.ContatoCheckBox();
        pnlPessoa = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlFiltrarChave = new contato.swing.ContatoPanel();
        chkFiltrarChave = new contato.swing.ContatoCheckBox();
        pnlFiltroChave = new contato.swing.ContatoPanel();
        txtChave = new contato.swing.ContatoTextField();
        btnPesquisar = new contato.swing.ContatoButton();
        jScrollPane1 = new JScrollPane();
        tblNotas = new contato.swing.ContatoTable();
        contatoPanel1 = new contato.swing.ContatoPanel();
        lblAnterior = new contato.swing.ContatoLabel();
        lblProximo = new contato.swing.ContatoLabel();
        pnlArquivoManual = new contato.swing.ContatoPanel();
        pnlArquivoXML = new contato.swing.ContatoFileChooserFrame();

        setLayout(new java.awt.GridBagLayout());

        // Both radio buttons share one ButtonGroup, so exactly one source is selected at a time;
        // Central de Documentos starts selected, so closePanel uses the table branch unless the
        // user switches.
        buttonGroup1.add(rdbCentralDocumentos);
        rdbCentralDocumentos.setSelected(true);
        rdbCentralDocumentos.setText("Central de Documentos");
        contatoPanel2.add(rdbCentralDocumentos, new java.awt.GridBagConstraints());

        buttonGroup1.add(rdbArquivoManual);
        rdbArquivoManual.setText("Arquivo Manual");
        contatoPanel2.add(rdbArquivoManual, new java.awt.GridBagConstraints());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 7, 0);
        add(contatoPanel2, gridBagConstraints);

        chkExibirFiltros.setText("Exibir Filtros");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        pnlCentral.add(chkExibirFiltros, gridBagConstraints);

        pnlFiltrarDataEmissao.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarDataEmissao.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarDataEmissao.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarDataEmissao.setText("Filtrar Data de Emissão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarDataEmissao.add(chkFiltrarDataEmissao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        pnlFiltros.add(pnlFiltrarDataEmissao, gridBagConstraints);

        pnlFiltroDataEmissao.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroDataEmissao.setMinimumSize(new java.awt.Dimension(652, 43));
        pnlFiltroDataEmissao.setPreferredSize(new java.awt.Dimension(652, 43));

        pnlDataEmissao.setMinimumSize(new java.awt.Dimension(652, 80));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        pnlFiltroDataEmissao.add(pnlDataEmissao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltroDataEmissao, gridBagConstraints);

        pnlFiltrarPessoa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarPessoa.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarPessoa.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarPessoa.setText("Filtrar Pessoa");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarPessoa.add(chkFiltrarPessoa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarPessoa, gridBagConstraints);

        pnlPessoa.setMinimumSize(new java.awt.Dimension(652, 46));
        pnlPessoa.setPreferredSize(new java.awt.Dimension(652, 46));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlPessoa, gridBagConstraints);

        pnlFiltrarChave.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarChave.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarChave.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarChave.setText("Filtrar Chave");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarChave.add(chkFiltrarChave, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarChave, gridBagConstraints);

        pnlFiltroChave.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroChave.setMinimumSize(new java.awt.Dimension(652, 43));
        pnlFiltroChave.setPreferredSize(new java.awt.Dimension(652, 43));

        txtChave.setMinimumSize(new java.awt.Dimension(630, 25));
        txtChave.setPreferredSize(new java.awt.Dimension(630, 25));
        pnlFiltroChave.add(txtChave, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltroChave, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlCentral.add(pnlFiltros, gridBagConstraints);

        btnPesquisar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisar.setText("Pesquisar");
        btnPesquisar.setMaximumSize(new java.awt.Dimension(120, 23));
        btnPesquisar.setMinimumSize(new java.awt.Dimension(120, 23));
        btnPesquisar.setPreferredSize(new java.awt.Dimension(120, 23));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlCentral.add(btnPesquisar, gridBagConstraints);

        // Designer placeholder with four empty rows; initTable swaps it out right after
        // construction, so these columns are never seen.
        tblNotas.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tblNotas);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlCentral.add(jScrollPane1, gridBagConstraints);

        // The page labels act as links through the mouse handlers below; they start enabled, and
        // pesquisarNotas sets them after the first query.
        lblAnterior.setForeground(new java.awt.Color(51, 51, 255));
        lblAnterior.setText("Anterior");
        lblAnterior.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAnteriorMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblAnteriorMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblAnteriorMouseEntered(evt);
            }
        });
        contatoPanel1.add(lblAnterior, new java.awt.GridBagConstraints());

        lblProximo.setForeground(new java.awt.Color(51, 51, 255));
        lblProximo.setText("Proximo");
        lblProximo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblProximoMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblProximoMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblProximoMouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel1.add(lblProximo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 4, 0);
        pnlCentral.add(contatoPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        // The table-based source sits in pnlCentral and the file source in pnlArquivoManual; the
        // radio buttons above decide which of them is in use.
        add(pnlCentral, gridBagConstraints);

        pnlArquivoManual.add(pnlArquivoXML, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(pnlArquivoManual, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The isEnabled guard keeps a click on a label that pesquisarNotas has disabled from moving
     * the page. The page is advanced before the query, so a click that reaches an empty page
     * leaves currentPage there, with Proximo disabled and Anterior enabled.
     */
    private void lblProximoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblProximoMouseClicked
        if(lblProximo.isEnabled()){
            currentPage ++;
            pesquisarNotas();
        }
    }//GEN-LAST:event_lblProximoMouseClicked

    /**
     * The guard keeps currentPage from going below zero, because pesquisarNotas disables Anterior
     * whenever currentPage is 0.
     */
    private void lblAnteriorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAnteriorMouseClicked
        if(lblAnterior.isEnabled()){
            currentPage --;
            pesquisarNotas();
        }
    }//GEN-LAST:event_lblAnteriorMouseClicked

    /**
     * Hover handlers swap between the hand and default cursors so the labels look clickable; they
     * do not check whether the label is enabled.
     */
    private void lblProximoMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblProximoMouseEntered
        lblProximo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lblProximoMouseEntered

    private void lblProximoMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblProximoMouseExited
        lblProximo.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }//GEN-LAST:event_lblProximoMouseExited

    private void lblAnteriorMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAnteriorMouseEntered
        lblAnterior.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lblAnteriorMouseEntered

    private void lblAnteriorMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAnteriorMouseExited
        lblAnterior.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }//GEN-LAST:event_lblAnteriorMouseExited


    /**
     * The parameters and the action are ignored. Each time the step is shown, the query reruns
     * with the current filters and page, so coming back to this step refreshes the list.
     */
    public void showPanel(HashMap parameters, int action) throws ContatoWizardException {
        pesquisarNotas();
    }

    /**
     * Builds the map passed on to later steps. Failures are reported by throwing, and isValidNext
     * does not block moving on, so this is where an invalid choice is stopped.
     */
    public HashMap closePanel(final int action) throws ContatoWizardException {
        HashMap result = new HashMap();
        // File branch: read the XML from disk, parse it to get the NF-e key, then store the
        // content in the third-party record for that key.
        if(rdbArquivoManual.isSelected()){
            try {
                String path = pnlArquivoXML.getPathFile();
                // A null or blank path is rejected before any file access.
                if(!TMethods.isStrWithData(path)){
                    throw new ContatoWizardException("Informe um arquivo a ser importado.");
                }
                File file = new File(path);
                if (!file.exists()) {
                    throw new ContatoWizardException("Arquivo não existe.");
                }
                String content = ToolFile.getConteudoArquivo(file);
                // The content is parsed as a processed NF-e only to get its key; the stored and
                // returned XML is the raw file text.
                NFeNotaFiscalPropria nfNota = new WebNFe().readXMLNFeProc(content);
                // The third-party record is found by the NF-e key or created if absent, and the
                // XML always replaces its content.
                XMLNfeTerceiros xmlTerceiros = serviceXmlTerceiros.getOrCreateXMLNFeTerceirosChave(nfNota.getChaveNFe());
                xmlTerceiros.setConteudoXML(content);
                // The instance returned by saveOrUpdate is kept, so the map holds the saved
                // record, not the one passed in.
                xmlTerceiros = (XMLNfeTerceiros) serviceXmlTerceiros.saveOrUpdate(xmlTerceiros);
                result.put("xmlCompleto", content);
                result.put("xml", xmlTerceiros);

            } catch (Exception ex) {
                throw new ContatoWizardException("Não foi possível ler o arquivo: " + ex.getMessage());
            }
        }else{
            // Table branch: a row must be selected, otherwise the step refuses to close.
            ConsultaNFeDestDocsDist sel = (ConsultaNFeDestDocsDist) tblNotas.getSelectedObject();
            if(sel == null){
                throw new ContatoWizardException("Selecione uma nota.");
            }
            // The full XML comes from the stored NF-e/CT-e record with the same key, not from the
            // query row.
            XMLNFeCTe xmlNfeCte = serviceXMLNFeCTe.getXMlNfeCTeChaveNFe(sel.getChave());
            // A missing record or empty content is thrown as a RuntimeException rather than a
            // ContatoWizardException, and it is not wrapped by any catch here.
            if(xmlNfeCte == null || !ToolMethods.isStrWithData(xmlNfeCte.getConteudoXML())){
                throw new RuntimeException("Nao existe um XML no banco com a chave "+ sel.getChave());
            }
            // Same storage step as the file branch, but with content from the stored NF-e/CT-e
            // record.
            XMLNfeTerceiros xmlTerceiros = serviceXmlTerceiros.getOrCreateXMLNFeTerceirosChave(sel.getChave());
            xmlTerceiros.setConteudoXML(xmlNfeCte.getConteudoXML());
            xmlTerceiros = (XMLNfeTerceiros) serviceXmlTerceiros.saveOrUpdate(xmlTerceiros);
            // Only this branch also passes the selected query row, so later steps can tell which
            // source was used by whether this key is present.
            result.put("centralDocEletronicoNFe", sel);
            result.put("xmlCompleto", xmlNfeCte.getConteudoXML());
            result.put("xml", xmlTerceiros);
        }

        return result;
    }

    /**
     * Always true, so every check that can stop the step is an exception thrown from closePanel.
     */
    public boolean isValidNext() throws ContatoWizardException {
        return true;
    }

    /**
     * Always false: going back from this step is not allowed.
     */
    public boolean isValidPrior() throws ContatoWizardException {
        return false;
    }

    public Component getViewComponent() {
        return this;
    }

    public String getDescription() {
        return "Central Documento Eletrônico";
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private contato.swing.ContatoButton btnPesquisar;
    /**
     * Holds the two source radio buttons so that selecting one clears the other.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private contato.swing.ContatoCheckBox chkExibirFiltros;
    private contato.swing.ContatoCheckBox chkFiltrarChave;
    private contato.swing.ContatoCheckBox chkFiltrarDataEmissao;
    private contato.swing.ContatoCheckBox chkFiltrarPessoa;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel2;
    private JScrollPane jScrollPane1;
    private contato.swing.ContatoLabel lblAnterior;
    private contato.swing.ContatoLabel lblProximo;
    private contato.swing.ContatoPanel pnlArquivoManual;
    private contato.swing.ContatoFileChooserFrame pnlArquivoXML;
    private contato.swing.ContatoPanel pnlCentral;
    private contato.swing.ContatoRangeDateField pnlDataEmissao;
    private contato.swing.ContatoPanel pnlFiltrarChave;
    private contato.swing.ContatoPanel pnlFiltrarDataEmissao;
    private contato.swing.ContatoPanel pnlFiltrarPessoa;
    private contato.swing.ContatoPanel pnlFiltroChave;
    private contato.swing.ContatoPanel pnlFiltroDataEmissao;
    private contato.swing.ContatoPanel pnlFiltros;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlPessoa;
    private contato.swing.ContatoRadioButton rdbArquivoManual;
    private contato.swing.ContatoRadioButton rdbCentralDocumentos;
    private contato.swing.ContatoTable tblNotas;
    private contato.swing.ContatoTextField txtChave;
    // End of variables declaration//GEN-END:variables

    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource().equals(btnPesquisar)){
            pesquisarNotas();
        }
    }

    /**
     * Each enabled filter is checked before querying; the first one that fails shows an error and
     * returns, leaving the table and page labels as they were.
     */
    private void pesquisarNotas() {
        // A date filter needs both ends; with only the start date set, the error is shown and no
        // query is made.
        if( chkFiltrarDataEmissao.isSelected() && (ToolMethods.isEquals(pnlDataEmissao.getDataInicial(), null)
                || ToolMethods.isEquals(pnlDataEmissao.getDataFinal(), null))){
            DialogsHelper.showError("Informe a Data de Emissão Inicial e Final!");
            return;
        }
        // With the person filter on, a person must be chosen, because the query filters by that
        // person's CNPJ.
        if(chkFiltrarPessoa.isSelected() && ToolMethods.isEquals(pnlPessoa.getCurrentObject(), null)){
            DialogsHelper.showError("Informe a Pessoa!");
            return;
        }
        // A key made only of spaces is rejected; any other text is reduced to its digits before it
        // is sent.
        if(chkFiltrarChave.isSelected() && !ToolMethods.isStrWithData(txtChave.getText())){
            DialogsHelper.showError("Informe a Chave!");
            return;
        }
        // Filters by the logged-in company's CNPJ, and each filter value goes with its flag even
        // when the filter is off. With no person chosen, an empty CNPJ is sent. The last two
        // arguments are a page size of 30 and the offset: page 3 gives 30 * 3 = 90, so rows 91 to
        // 120.
        List<ConsultaNFeDestDocsDist> docs = serviceConsultaNFeDestDocImpl.getDocsSemNFTerceiros(
                StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj(),
                chkFiltrarDataEmissao.isSelectedFlag(), pnlDataEmissao.getDataInicial(), pnlDataEmissao.getDataFinal(),
                chkFiltrarPessoa.isSelectedFlag(), pnlPessoa.getCurrentObject() != null ? ((Pessoa) pnlPessoa.getCurrentObject()).getComplemento().getCnpj() : "",
                EnumConstantsMentorSimNao.SIM.getValue(),
                EnumConstStatLancNFTerceiros.get(EnumConstStatLancNFTerceiros.STAT_INTER_DOWNLOAD_COMPLETO.getValue()),
                chkFiltrarChave.isSelectedFlag(), ToolString.onlyNumbers(txtChave.getText()),
                30, (30 * currentPage)
        );
        // Proximo is disabled only when the page has no rows. A short page, such as 12 rows,
        // leaves it enabled, so one more click reaches an empty page and then disables it.
        if(docs.isEmpty()){
            lblProximo.setEnabled(false);
        }else{
            lblProximo.setEnabled(true);
        }
        // Anterior is enabled from page 1 on; on page 0 it stays disabled, which, together with
        // the click guard, keeps the offset from going negative.
        if(currentPage < 1){
            lblAnterior.setEnabled(false);
        }else{
            lblAnterior.setEnabled(true);
        }
        // Fills the table with the rows of this page only.
        tblNotas.addRows(docs, false);
    }

    /**
     * Fires when any of the three filter checkboxes is checked or unchecked. It only resets the
     * page to 0 without querying, so the new filters take effect on the next search, starting at
     * offset 0.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        currentPage = 0;
    }

}
