/*
 * Swing panel that gathers support tools into tabs: service tickets, patch download, a viewer for
 * the application log, a list of remote-access programs, a cache reset and contact channels. At
 * construction it downloads the remote-access catalogue into the list. Clicking an entry runs a
 * background task that compares the catalogue entry with the local registry in local_file,
 * downloads the executable if it is missing or older, and then opens it. The patch tab either
 * resolves a patch number through a downloaded catalogue or takes an address directly, saves the
 * file under the user directory and records its path in LocalProperties. Network downloads all go
 * through the HTTP navigation proxy.
 */
package mentor.gui.frame.framework.aboutmentor;

import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.interfaces.InterfaceStaticObjects;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorlogger.TLoggerUtils;
import com.touchcomp.basementorproperties.local.NetworkPropertiesDadosLocal;
import com.touchcomp.basementorservice.cache.CacheManagerUtil;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementorservice.database.interceptors.DatabaseInterceptor;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.downloadweb.ToolDownloadWeb;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.exception.ContatoOpenToolsException;
import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.util.ContatoOpenToolsUtilities;

import java.awt.Cursor;
import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.service.StaticObjects;

import mentorcore.properties.LocalProperties;
import mentorcore.utilities.CoreUtilityFactory;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class SuporteFrame extends JPanel {

    /**
     * Registry of executables already downloaded, kept in the remoteaccess folder under the
     * working directory. getLocalRemoteAccess reads it, downloadRemoteAcess rewrites it, and the
     * click task deletes it when it cannot be parsed. A missing file counts as an empty registry.
     */
    private final File local_file;
    private static final TLogger logger = TLogger.get(SuporteFrame.class);
    /**
     * Added as the last tab by the constructor, not by initComponents, and refreshed each time its
     * tab is selected.
     */
    private PanelMemoryChangeFrame pnlMemory = new PanelMemoryChangeFrame();

    public SuporteFrame() {
        // Must run first: every UI field stays null until initComponents creates it, and the lines
        // below use listAcessoRemoto and contatoTabbedPane1.
        initComponents();
        // Example: with user.dir set to /opt/app, the registry path becomes
        // /opt/app/remoteaccess/remote_access.xml.
        local_file = new File(System.getProperty("user.dir") + File.separator + "remoteaccess" + File.separator + "remote_access.xml");
        // The list gets a fresh DefaultListModel before loadRemoteAcess adds the catalogue entries
        // to it.
        listAcessoRemoto.setModel(new DefaultListModel());
        // Creates the remoteaccess folder. Both the registry and the downloaded .exe files are
        // written there, so it must exist before any download. The boolean result is ignored
        // because the folder may already exist.
        local_file.getParentFile().mkdirs();
        // Runs on the constructing thread and includes a network download. If it fails, an error
        // dialog is shown and the panel is still built, with an empty list.
        loadRemoteAcess();
        // Appended after the six tabs built by initComponents, so it is always the last tab.
        contatoTabbedPane1.addTab("Configurações", pnlMemory);

        contatoTabbedPane1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // Re-reads memory data every time the user switches to this tab, not only the
                // first time.
                if (contatoTabbedPane1.getSelectedComponent().equals(pnlMemory)) {
                    pnlMemory.readMemory();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel12 = new ContatoPanel();
        pnlAtendimentos = new mentor.gui.frame.framework.aboutmentor.TicketsAtendimentoFrame();
        contatoPanel3 = new ContatoPanel();
        contatoPanel10 = new ContatoPanel();
        contatoLabel3 = new ContatoLabel();
        btnCarregarPatch = new ContatoButton();
        txtPatch = new javax.swing.JTextField();
        contatoPanel2 = new ContatoPanel();
        contatoPanel5 = new ContatoPanel();
        contatoPanel6 = new ContatoPanel();
        contatoPanel7 = new ContatoPanel();
        btnLimpar1 = new ContatoButton();
        btnLimpar = new ContatoButton();
        btnAtualizar = new ContatoButton();
        jScrollPane2 = new JScrollPane();
        txtLog = new javax.swing.JTextArea();
        contatoPanel1 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        listAcessoRemoto = new ContatoList();
        contatoPanel4 = new ContatoPanel();
        btnLimparCache = new ContatoButton();
        contatoLabel4 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        contatoPanel11 = new ContatoPanel();
        lblTelefones = new ContatoLabel();
        lblEmail = new ContatoLabel();
        lblChat = new ContatoLabel();

        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel12.add(pnlAtendimentos, gridBagConstraints);

        contatoTabbedPane1.addTab("Atendimentos", contatoPanel12);

        contatoLabel3.setText("Numero ou Endereço do Patch");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 0, 0);
        contatoPanel10.add(contatoLabel3, gridBagConstraints);

        btnCarregarPatch.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        btnCarregarPatch.setText("Carregar Patch");
        btnCarregarPatch.setMinimumSize(new java.awt.Dimension(127, 20));
        btnCarregarPatch.setPreferredSize(new java.awt.Dimension(127, 20));
        btnCarregarPatch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCarregarPatchActionPerformed(evt);
            }
        });
        // The label is in the first cell, the text field at column 0 of row 1, and this button at
        // column 1 of row 1, so the button sits to the right of the field.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel10.add(btnCarregarPatch, gridBagConstraints);

        txtPatch.setMinimumSize(new java.awt.Dimension(250, 22));
        txtPatch.setPreferredSize(new java.awt.Dimension(250, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        contatoPanel10.add(txtPatch, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel3.add(contatoPanel10, gridBagConstraints);

        contatoTabbedPane1.addTab("Patch", contatoPanel3);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        contatoPanel5.add(contatoPanel6, gridBagConstraints);

        btnLimpar1.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnLimpar1.setText("Limpar Tela");
        btnLimpar1.setMinimumSize(new java.awt.Dimension(160, 20));
        btnLimpar1.setPreferredSize(new java.awt.Dimension(160, 20));
        btnLimpar1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnLimpar1ActionPerformed(evt);
            }
        });
        // Buttons are placed by gridx: Atualizar at 2, Limpar Tela at 3, Limpar Tela e Arquivo at
        // 4. The on-screen order therefore differs from the order in which they are created here.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        contatoPanel7.add(btnLimpar1, gridBagConstraints);

        btnLimpar.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnLimpar.setText("Limpar Tela e Arquivo");
        btnLimpar.setMinimumSize(new java.awt.Dimension(160, 20));
        btnLimpar.setPreferredSize(new java.awt.Dimension(160, 20));
        btnLimpar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnLimparActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        contatoPanel7.add(btnLimpar, gridBagConstraints);

        btnAtualizar.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnAtualizar.setText("Atualizar");
        btnAtualizar.setMinimumSize(new java.awt.Dimension(160, 20));
        btnAtualizar.setPreferredSize(new java.awt.Dimension(160, 20));
        btnAtualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAtualizarActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        contatoPanel7.add(btnAtualizar, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 12;
        contatoPanel5.add(contatoPanel7, gridBagConstraints);

        txtLog.setColumns(20);
        txtLog.setRows(5);
        jScrollPane2.setViewportView(txtLog);

        // The log area spans the 12 columns and 5 rows below the button row, and its weights let
        // it take all extra space in the Console tab.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel5.add(jScrollPane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel2.add(contatoPanel5, gridBagConstraints);

        contatoTabbedPane1.addTab("Console", contatoPanel2);

        // mouseClicked fires on every click, even one that does not change the selection. The
        // handler re-reads the selected value each time, so clicking the same entry again reopens
        // the program.
        listAcessoRemoto.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                listAcessoRemotoMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(listAcessoRemoto);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane1.addTab("Acesso Remoto", contatoPanel1);

        btnLimparCache.setText("Limpar Cache");
        btnLimparCache.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnLimparCacheActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel4.add(btnLimparCache, gridBagConstraints);

        contatoLabel4.setText("Ao mudar Opçoes do sistema e parametrizações, não é necessário sair do sistema. Poderá ser utilizado, portanto esta opção para limpar os dados em cache.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel4.add(contatoLabel4, gridBagConstraints);

        contatoLabel5.setText("O Exemplo ERP possui cache de informações inteligente e dinâmico em alguns recursos, conforme o uso. Para limpar o cache, clique no botão abaixo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel4.add(contatoLabel5, gridBagConstraints);

        contatoTabbedPane1.addTab("Cache", contatoPanel4);

        lblTelefones.setText("Telefones: 00-0000-0000");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 7, 0);
        contatoPanel11.add(lblTelefones, gridBagConstraints);

        // The blue text, together with the hand cursor set on hover, marks the two clickable
        // contact labels. The phone label has neither.
        lblEmail.setForeground(new java.awt.Color(0, 153, 255));
        lblEmail.setText("Email: suporte@exemplo.example");
        lblEmail.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEmailMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblEmailMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblEmailMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 7, 0);
        contatoPanel11.add(lblEmail, gridBagConstraints);

        lblChat.setForeground(new java.awt.Color(0, 153, 255));
        lblChat.setText("WhatsApp (000 0-0000-0000)");
        lblChat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblChatMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblChatMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblChatMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        contatoPanel11.add(lblChat, gridBagConstraints);

        contatoTabbedPane1.addTab("Canais de atendimento", contatoPanel11);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(contatoTabbedPane1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Forwards to the no-argument overload, which does the work in a background task.
     */
    private void listAcessoRemotoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_listAcessoRemotoMouseClicked
        listAcessoRemotoMouseClicked();
    }//GEN-LAST:event_listAcessoRemotoMouseClicked

    private void btnLimpar1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnLimpar1ActionPerformed
        limparTela();
    }//GEN-LAST:event_btnLimpar1ActionPerformed

    /**
     * Unlike btnLimpar1, this also truncates the log file on disk, not only the text area.
     */
    private void btnLimparActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnLimparActionPerformed
        limparArquivo();
    }//GEN-LAST:event_btnLimparActionPerformed

    /**
     * Reloads the log file into the text area and scrolls to its end.
     */
    private void btnAtualizarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAtualizarActionPerformed
        atualizarArquivo();
    }//GEN-LAST:event_btnAtualizarActionPerformed

    private void btnCarregarPatchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCarregarPatchActionPerformed
        carregarPatch();
    }//GEN-LAST:event_btnCarregarPatchActionPerformed

    /**
     * Hover feedback only: the hand cursor while over the label, and the default cursor on exit.
     */
    private void lblEmailMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblEmailMouseEntered
        mouseEvent(lblEmail, Cursor.HAND_CURSOR);
    }//GEN-LAST:event_lblEmailMouseEntered

    private void lblEmailMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblEmailMouseExited
        mouseEvent(lblEmail, Cursor.DEFAULT_CURSOR);
    }//GEN-LAST:event_lblEmailMouseExited

    private void lblChatMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblChatMouseEntered
        mouseEvent(lblChat, Cursor.HAND_CURSOR);
    }//GEN-LAST:event_lblChatMouseEntered

    private void lblChatMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblChatMouseExited
        mouseEvent(lblChat, Cursor.DEFAULT_CURSOR);
    }//GEN-LAST:event_lblChatMouseExited

    private void lblEmailMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblEmailMouseClicked
        // Opens the system e-mail client addressed to the support address.
        mouseClickedEmail();
    }//GEN-LAST:event_lblEmailMouseClicked

    private void lblChatMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblChatMouseClicked
        mouseClickedSuporte();
    }//GEN-LAST:event_lblChatMouseClicked

    private void btnLimparCacheActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnLimparCacheActionPerformed
        // Runs synchronously on the event thread, since the handler calls limparCache directly.
        limparCache();
    }//GEN-LAST:event_btnLimparCacheActionPerformed

    private void loadRemoteAcess() {
        try {
            String url = NetworkPropertiesDadosLocal.getInstance().getEnderecoServidorArquivosTouch(
                    CompProxy.getProxy(
                            StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)))
                    + "/mentor/suporte/programas/remote_access.xml";
            File aux = File.createTempFile("remote", "xml");
            downloadFile(url, aux);
            List<RemoteAccess> remoteAcess = readFile(aux);
            listAcessoRemoto.addObjects(remoteAcess, false);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Não foi possível inicializar o download dos arquivos.");
        }
    }

    /**
     * Each child of the root element becomes one RemoteAccess, whatever its tag name, reading the
     * id, name, link and version attributes. For example, a child with id="3" name="X" link=...
     * version="2" gives id 3, version 2 and url taken from link. A missing or non-numeric id or
     * version makes Short.valueOf or Integer.valueOf throw NumberFormatException, which aborts the
     * whole read.
     */
    private List<RemoteAccess> readFile(File aux) throws JDOMException, IOException {
        List<RemoteAccess> toRet = new LinkedList<RemoteAccess>();
        SAXBuilder builder = new SAXBuilder();
        // arquivo baixado da rede: nao resolve entidades nem DTDs externos
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Malformed XML throws JDOMException here. loadRemoteAcess catches it together with every
        // other exception.
        Document doc = builder.build(aux);
        // Children are appended in document order, so the list shows programs in catalogue order.
        for (Element el : doc.getRootElement().getChildren()) {
            RemoteAccess a = new RemoteAccess();
            a.id = Short.valueOf(el.getAttributeValue("id"));
            a.name = el.getAttributeValue("name");
            a.url = el.getAttributeValue("link");
            a.version = Integer.valueOf(el.getAttributeValue("version"));
            toRet.add(a);
        }
        return toRet;
    }

    /**
     * The click work runs inside a MentorRunnable whose id is the class name plus "remote". It has
     * three phases: make sure the program is on disk, make sure it is not older than the
     * catalogue, then open it. After each download the registry is read again from disk, because
     * downloadRemoteAcess updates the file rather than the in-memory list.
     */
    private void listAcessoRemotoMouseClicked() {
        MentorRunnable mr = new MentorRunnable(getClass().getCanonicalName() + "remote", "Download de arquivos...") {

            @Override
            @SuppressWarnings("static-access")
            public void run() {
                try {
                    RemoteAccess a = (RemoteAccess) listAcessoRemoto.getSelectedValue();
                    // No selection means nothing to download or open.
                    if (a == null) {
                        return;
                    }
                    List<LocalRemoteAccess> localAccess = getLocalRemoteAccess();
                    LocalRemoteAccess local = findLocalRemoteAccess(a, localAccess);
                    // A download is needed when the id is absent from the registry, its path
                    // attribute is absent, or the recorded file has been deleted from disk.
                    if (local == null || (local.path == null || !new File(local.path).exists())) {
                        downloadRemoteAcess(a);
                    }

                    // Re-read because downloadRemoteAcess may have just rewritten local_file with
                    // a new entry or path.
                    localAccess = getLocalRemoteAccess();
                    local = findLocalRemoteAccess(a, localAccess);
                    // Example: local version 1 and catalogue version 2 trigger a new download.
                    // Equal versions, or a higher local version, keep the existing file.
                    if (local.version < a.version) {
                        downloadRemoteAcess(a);
                    }
                    localAccess = getLocalRemoteAccess();
                    local = findLocalRemoteAccess(a, localAccess);
                    // The third read picks up the path written by a possible second download, so
                    // the program opened is the latest file recorded.
                    startRemoteAcess(local);
                } catch (JDOMException ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Arquivo corrompido. Tente novamente.");
                    local_file.delete();
                } catch (IOException ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Não foi possível acessar o arquivo.");
                }
            }
        };
        // The task is handed to the main frame's runner. All the download and open work lives in
        // run() above, not in this method.
        MainFrame.getInstance().registerStartMentorRunnable(mr);
    }

    /**
     * Returns a new list on each call, empty when local_file does not exist. Each child supplies
     * id, name, path and version. As in readFile, a missing or non-numeric id or version throws
     * NumberFormatException.
     */
    private List<LocalRemoteAccess> getLocalRemoteAccess() throws JDOMException, IOException {
        List<LocalRemoteAccess> toRet = new LinkedList<LocalRemoteAccess>();
        if (!local_file.exists()) {
            return toRet;
        }
        Document doc = new SAXBuilder().build(local_file);
        for (Element el : doc.getRootElement().getChildren()) {
            LocalRemoteAccess a = new LocalRemoteAccess();
            a.id = Short.valueOf(el.getAttributeValue("id"));
            a.name = el.getAttributeValue("name");
            a.path = el.getAttributeValue("path");
            a.version = Integer.valueOf(el.getAttributeValue("version"));
            toRet.add(a);
        }
        return toRet;
    }

    /**
     * Linear search by id using Short.equals. The first match wins if ids repeat, and null means
     * the program has never been downloaded.
     */
    private LocalRemoteAccess findLocalRemoteAccess(RemoteAccess a, List<LocalRemoteAccess> localAccess) {
        for (LocalRemoteAccess loc : localAccess) {
            if (loc.id.equals(a.id)) {
                return loc;
            }
        }
        return null;
    }

    /**
     * Downloads the program to remoteaccess/<name>.exe, overwriting any earlier copy, then inserts
     * or updates its entry in local_file. A registry that cannot be parsed is treated as empty and
     * replaced by a new root, so only this entry survives the rewrite.
     */
    private void downloadRemoteAcess(RemoteAccess a) throws IOException {
        // Example: name "Tool" gives <user.dir>/remoteaccess/Tool.exe. The name comes straight
        // from the catalogue's name attribute.
        File aux = new File(local_file.getParentFile().getAbsolutePath() + File.separator + a.name + ".exe");
        downloadFile(a.url, aux);
        Element root = null;
        if (local_file.exists()) {
            try {
                // The root is detached because a JDOM element can have only one parent, and it is
                // attached to a new Document when the file is written.
                root = new SAXBuilder().build(local_file).detachRootElement();
            } catch (JDOMException e) {
            }
        }
        if (root == null) {
            root = new Element("mentor");
        }
        Element found = null;
        // Matches on the id as text. The matching element is detached and appended again at the
        // end, so an updated entry moves to the last position.
        for (Element el : root.getChildren()) {
            if (el.getAttributeValue("id").equals(a.id.toString())) {
                found = el.detach();
                break;
            }
        }
        if (found == null) {
            found = new Element("remoteAcess");
        }
        // The catalogue version is recorded here. On the next click the versions are equal, and no
        // further download happens until the catalogue version rises.
        found.setAttribute("id", a.id.toString());
        found.setAttribute("version", a.version.toString());
        found.setAttribute("name", a.name);
        found.setAttribute("path", aux.getAbsolutePath());
        // getChildren returns JDOM's live child list, so adding to it attaches the element to
        // root.
        root.getChildren().add(found);
        // Writes the whole registry again from the in-memory tree, replacing the previous file
        // contents.
        new XMLOutputter().output(new Document(root), new FileWriter(local_file));
    }

    /**
     * Asks the operating system to open the executable with its default handler. If that fails,
     * the path is shown and the containing folder is opened instead. A second failure only shows a
     * message.
     */
    private void startRemoteAcess(LocalRemoteAccess local) {
        try {
            Desktop.getDesktop().open(new File(local.path));
        } catch (IOException ex) {
            DialogsHelper.showError("Não foi possível abrir automaticamente o arquivo, será exibido o diretório.\n" + local.path);
            try {
                Desktop.getDesktop().open(new File(local.path).getParentFile());
            } catch (IOException ex1) {
                DialogsHelper.showError("Não foi possível abrir o diretório.\n");
            }
        }
    }

    /**
     * Runs in a background MentorRunnable with the id class name plus "patch". Empty input only
     * shows a hint. Trimmed numeric input is resolved through the patch catalogue, and any other
     * text is downloaded directly as an address.
     */
    private void carregarPatch() {
        MentorRunnable m = new MentorRunnable(getClass().getCanonicalName() + "patch", "baixando patch...") {

            public void run() {
                String patch = txtPatch.getText();
                if (!ToolMethods.isStrWithData(patch)) {
                    DialogsHelper.showInfo("Informe o numero ou endereço do patch.");
                    return;
                }
                patch = ToolString.trim(patch);
                DialogsHelper.showInfo("O download será feito em segundo plano. Você será avisado ao final do processo.");
                // Example: "  57 " trims to "57" and takes the numeric branch. An address takes
                // the else branch, which always saves the file under the fixed number 11, as
                // patch11.
                if (ToolString.isALongNumber(patch)) {
                    Long numero = Long.valueOf(patch);
                    realizarDownloadPatch(numero);
                } else {
                    downloadPatch(patch, 11l);
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * Scans the root's children for one whose numero attribute equals numeroInf. It returns that
     * child's link attribute, or its url attribute when link is absent, and null when no child
     * matches. Example: numero="57" with only url="u" returns "u". A child whose numero is missing
     * or not a number makes new Long throw, which aborts the scan.
     */
    private String getURLPatch(File f, Long numeroInf) throws Exception {
        SAXBuilder s = new SAXBuilder();
        // arquivo baixado da rede: nao resolve entidades nem DTDs externos
        s.setFeature("http://xml.org/sax/features/external-general-entities", false);
        s.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        s.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document d = s.build(f);
        Element e = d.getRootElement();
        for (Object o : e.getChildren()) {
            Element child = (Element) o;
            String numero = child.getAttributeValue("numero");
            // The Long is unboxed, so this compares values rather than references.
            if (numeroInf.longValue() == new Long(numero)) {
                String found = child.getAttributeValue("link");
                if (found == null) {
                    return child.getAttributeValue("url");
                }
                return found;
            }
        }
        return null;
    }

    /**
     * Downloads the patch catalogue from the file server to a temporary file, looks up the address
     * for the number, then delegates the actual download to downloadPatch. Any failure, including
     * a malformed catalogue, ends in one generic message.
     */
    private void realizarDownloadPatch(Long numero) {
        try {
            String urlFile = NetworkPropertiesDadosLocal.getInstance().getEnderecoServidorArquivosTouch(
                    CompProxy.getProxy(
                            StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)))
                    + "/mentor/patch/paths.touch";
            File f = CoreUtilityFactory.getUtilityFile().crateTempFile("xml_conf", "");
            ToolDownloadWeb.downloadFileToServer(f, urlFile,
                    CompProxy.getProxy(
                            StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
            String url = getURLPatch(f, numero);
            System.out.println(url);
            // Null means the catalogue has no entry with this number, so nothing is downloaded.
            if (url == null) {
                DialogsHelper.showInfo("Patch não encontrado com o numero informado.");
                return;
            }
            f = new File(CoreUtilityFactory.getUtilityFile().getUserDir() + "//patch" + numero);
            f.getParentFile().mkdirs();
            downloadPatch(url, numero);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao realizar o download do arquivo.");
        }

    }

    /**
     * Saves the patch as <userDir>//patch<numero>, for example patch57, replacing an earlier
     * download with the same number. It then records that absolute path in LocalProperties, where
     * the update process looks for the patch on exit.
     */
    private void downloadPatch(String url, Long numero) {
        try {
            File f = new File(CoreUtilityFactory.getUtilityFile().getUserDir() + "//patch" + numero);
            f.getParentFile().mkdirs();
            ToolDownloadWeb.downloadFileToServer(f, url,
                    CompProxy.getProxy(
                            StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
            // Set only after the download returns without an exception, so a failed download
            // leaves the previously recorded path unchanged.
            LocalProperties.getInstance().setXMLPathToUpdate(f.getAbsolutePath());
            DialogsHelper.showInfo("Foi realizado o download do patch com sucesso. É necessário sair do sistema para aplicá-lo.");
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao realizar o download do arquivo.");
        }
    }

    /**
     * Reads the whole log file and joins its lines with "\n\r". It returns null when the file does
     * not exist or reading fails; setText(null) on the caller's side then simply clears the area.
     */
    private String getTextoLog() {
        try {
            //Recupera o log do arquivo
            File log = TLoggerUtils.getLogFile();
            if (!log.exists()) {
                return null;
            }
            FileReader f = new FileReader(log);
            BufferedReader leitor = new BufferedReader(f);
            StringBuilder linha = new StringBuilder();
            String st = "";
            LinkedList linhas = new LinkedList();
            while ((st = leitor.readLine()) != null) {
                if (linhas.size() > 1000) {
                    linhas.remove(0);
                }
                linhas.add(st);
                linha.append(st).append("\n\r");
            }
            return linha.toString();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            return null;
        }
    }

    /**
     * Clearing the text first and then setting the new text replaces the whole content. The scroll
     * bar is then moved to its maximum so the newest log lines are visible.
     */
    private void atualizarArquivo() {
        try {
            txtLog.setText(null);
            txtLog.setText(getTextoLog());
            txtLog.repaint();
            JScrollBar vertical = jScrollPane2.getVerticalScrollBar();
            vertical.setValueIsAdjusting(true);
            vertical.setValue(vertical.getMaximum());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao exibir o arquivo de LOG.");
        }
    }

    /**
     * Opening a FileOutputStream without append mode truncates the log file to zero length. The
     * empty write adds nothing; the file is emptied by the open itself.
     */
    private void limparArquivo() {
        try {
            FileOutputStream f = new FileOutputStream(TLoggerUtils.getLogFile());
            f.write(new byte[0]);
            f.flush();
            f.close();
            txtLog.setText(null);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao exibir o arquivo de LOG.");
        }
    }

    private void limparTela() {
        txtLog.setText(null);
    }

    /**
     * Shared download helper that applies the same HTTP navigation proxy as the patch downloads.
     */
    private void downloadFile(String url, File aux) throws IOException {
        ToolDownloadWeb.downloadFileToServer(aux, url,
                CompProxy.getProxy(
                        StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
    }

    /**
     * cursor must be one of the Cursor predefined type constants, such as HAND_CURSOR or
     * DEFAULT_CURSOR.
     */
    private void mouseEvent(ContatoLabel label, int cursor) {
        label.setCursor(Cursor.getPredefinedCursor(cursor));
    }

    private void mouseClickedEmail() {
        try {
            ContatoOpenToolsUtilities.openEmail("suporte@exemplo.example");
        } catch (ContatoOpenToolsException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao abrir seu gerenciador de emails.");
        }
    }

    /**
     * The instruction dialog is shown before the support site is opened. The error branch is
     * reached only when opening the browser throws.
     */
    private void mouseClickedSuporte() {
        try {
            DialogsHelper.showInfo("No site, clique no botão no canto inferior direito no ícone com um ponto de interrogação.");
            ContatoOpenToolsUtilities.openSite("http://www.exemplo.example/");
        } catch (ContatoOpenToolsException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showBigInfo("Erro ao abrir seu nagevador.\n");
        }
    }

    /**
     * Reloads the dynamic cache bean, then the static-objects cache, then the database
     * interceptor. All three come from shared singletons or the Spring context, so the reset
     * affects the whole running application, not just this panel.
     */
    private void limparCache() {
        CacheManagerUtil dataCacheDynamic = (CacheManagerUtil) Context.get(CacheManagerUtil.class);
        InterfaceStaticObjects dataCacheStatic = (InterfaceStaticObjects) Context.get(InterfaceStaticObjects.class);
        dataCacheDynamic.reloadCache();
        dataCacheStatic.reloadCache();
        DatabaseInterceptor.getInstance().reload();
        DialogsHelper.showInfo("Caches de informações foram resetados. Utilize normalmente o sistema.");
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ContatoButton btnAtualizar;
    private ContatoButton btnCarregarPatch;
    private ContatoButton btnLimpar;
    private ContatoButton btnLimpar1;
    private ContatoButton btnLimparCache;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoTabbedPane contatoTabbedPane1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private ContatoLabel lblChat;
    private ContatoLabel lblEmail;
    private ContatoLabel lblTelefones;
    private ContatoList listAcessoRemoto;
    private mentor.gui.frame.framework.aboutmentor.TicketsAtendimentoFrame pnlAtendimentos;
    private javax.swing.JTextArea txtLog;
    private javax.swing.JTextField txtPatch;
    // End of variables declaration//GEN-END:variables

    private class RemoteAccess {

        /**
         * Parsed with Short.valueOf, so catalogue ids must fit in -32768..32767. It is the key
         * used to match the local registry.
         */
        Short id;
        String name;
        String url;
        /**
         * Compared with the registry's version to decide whether to download again.
         */
        Integer version;

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            // Only the name is returned. A default Swing list cell renderer shows this text as the
            // entry label.
            return name;
        }
    }

    /**
     * Registry entry for a program that was already downloaded. It mirrors RemoteAccess but holds
     * the local executable path instead of the download address.
     */
    private class LocalRemoteAccess {

        Short id;
        String name;
        /**
         * Absolute path written by downloadRemoteAcess. It may be null when a registry entry lacks
         * the path attribute, which the click task treats as not downloaded.
         */
        String path;
        Integer version;

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
